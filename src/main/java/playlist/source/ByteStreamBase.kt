/*
 * Base type of the import sources, carrying only the name the user chose.
 */
package playlist.source

/**
 * Where a playlist to import comes from (a picked file or a link), with the name the user gave it.
 */
abstract class ByteStreamBase {
    abstract val playlistName: String
}
