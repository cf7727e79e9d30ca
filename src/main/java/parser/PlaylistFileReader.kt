/*
 * Turns a stored M3U file into a list of entry maps. parse checks the header, then walks the
 * remaining lines once and keeps a single open entry. An #EXTINF line starts that entry, an
 * #EXTGRP line may add a group to it, and the next non-directive line closes it with its URL.
 * parseInfo splits an #EXTINF line into attributes and title, and load only forwards to parse.
 */
package parser

import java.io.File

/**
 * Reads playlist files kept in the app's storage and parses their M3U/M3U8 text.
 *
 * Each `#EXTINF` line opens an entry that the next URL line closes. An entry is a map with
 * "playlist" (the stream URL), "title" (the text after the first comma outside quotes), "group"
 * (`group-title`, else the last `#EXTGRP`) and "logo" (`tvg-logo`); a key is left out when the file
 * gives no value for it, so readers can skip entries without a title or URL.
 */
class PlaylistFileReader {

    /** Same as [parse]; the importer validates a freshly downloaded file with it. */
    fun load(file: File): List<Map<String, Any>> = parse(file)

    /**
     * Throws IllegalArgumentException when the file does not start with `#EXTM3U`.
     */
    fun parse(file: File): List<Map<String, Any>> {
        // Each line is trimmed, stripped of a byte order mark and trimmed again, because trim does
        // not remove the mark. Blank lines are dropped, so the header check sees the first
        // non-blank line.
        val lines = file.readLines(Charsets.UTF_8)
            .map { it.trim().removePrefix("\uFEFF").trim() }
            .filter { it.isNotEmpty() }
        // An empty or all-blank file fails here too, because firstOrNull then gives null.
        require(lines.firstOrNull()?.startsWith(HEADER) == true) { "Not an M3U playlist: ${file.name}" }

        val entries = mutableListOf<Map<String, Any>>()
        // Holds the entry opened by the last #EXTINF until a URL line or the next #EXTINF closes
        // it.
        var current: MutableMap<String, Any>? = null
        for (line in lines.drop(1)) {
            when {
                line.startsWith(EXTINF) -> {
                    // An entry still open here had no URL line; it is kept without "playlist".
                    current?.let { entries += it }
                    current = parseInfo(line.substring(EXTINF.length))
                }

                line.startsWith(EXTGRP) -> {
                    val group = line.substring(EXTGRP.length).trim()
                    val entry = current
                    // A group-title, or a group already taken from an earlier #EXTGRP, is not
                    // replaced, so an entry keeps the first group it gets. An #EXTGRP with no open
                    // entry is ignored.
                    if (entry != null && group.isNotEmpty() && !entry.containsKey(GROUP)) entry[GROUP] = group
                }

                line.startsWith("#") -> Unit

                else -> {
                    // A URL with no #EXTINF before it still becomes an entry that holds only
                    // "playlist".
                    val entry = current ?: mutableMapOf()
                    entry[URL] = line
                    entries += entry
                    // Closing the entry here makes any #EXTGRP before the next #EXTINF ignored.
                    current = null
                }
            }
        }
        current?.let { entries += it }
        return entries
    }

    /** `-1 tvg-logo="…" group-title="…",Title` → logo, group and title, where present. */
    private fun parseInfo(info: String): MutableMap<String, Any> {
        var inQuotes = false
        // Quotes are tracked so that a comma inside an attribute value does not end the
        // attributes. For `-1 group-title="News, Local",Channel One` the title is "Channel One"
        // and the group is "News, Local".
        var comma = -1
        for ((index, char) in info.withIndex()) {
            if (char == '"') inQuotes = !inQuotes
            if (char == ',' && !inQuotes) {
                comma = index
                break
            }
        }
        val attributes = if (comma < 0) info else info.substring(0, comma)
        val title = if (comma < 0) "" else info.substring(comma + 1).trim()
        // Names are lowercased, so TVG-LOGO matches too. A repeated name keeps its last value, and
        // unquoted values are not matched.
        val values = ATTRIBUTE.findAll(attributes).associate { it.groupValues[1].lowercase() to it.groupValues[2].trim() }

        val entry = mutableMapOf<String, Any>()
        if (title.isNotEmpty()) entry[TITLE] = title
        values["group-title"]?.takeIf { it.isNotEmpty() }?.let { entry[GROUP] = it }
        values["tvg-logo"]?.takeIf { it.isNotEmpty() }?.let { entry[LOGO] = it }
        return entry
    }

    private companion object {
        const val HEADER = "#EXTM3U"
        const val EXTINF = "#EXTINF:"
        const val EXTGRP = "#EXTGRP:"
        const val TITLE = "title"
        const val GROUP = "group"
        const val URL = "playlist"
        const val LOGO = "logo"
        val ATTRIBUTE = Regex("([\\w-]+)=\"([^\"]*)\"")
    }
}
