package importer


/** Imports the playlist named [title] from [source]. */
data class ImportEffect(val title: String, val source: ImportSource)
