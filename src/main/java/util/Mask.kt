/*
 * Masks everything after the first path slash of a URL or file path.
 */
package util

/**
 * Hides a URL or file path for logs: the scheme and host stay, the rest becomes three stars,
 * so "http://iptv.example/iptv/TOKEN/1.m3u8" keeps only "http://iptv.example/" before them.
 */
fun String.mask(): String {
    val hostStart = indexOf("://").let { if (it < 0) 0 else it + 3 }
    val pathStart = indexOf('/', hostStart)
    return if (pathStart < 0 || pathStart == length - 1) this else substring(0, pathStart + 1) + "***"
}
