// Stand-in for Media3's MimeTypes.isVideo under a renamed name (M).
package formats

object MimeTypeUtil {
    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video/")
}
