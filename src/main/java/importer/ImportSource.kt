package importer

/** Where an imported playlist comes from. */
sealed class ImportSource

/** A file the user picked; [url] is its content URI. */
data class FileInput(val url: String) : ImportSource()

/** A link the user typed ([isLink]) or scanned from a QR code. */
data class UrlInput(val url: String, val isLink: Boolean) : ImportSource()
