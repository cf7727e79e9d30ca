package importer

/** What the import screen's store receives. */
sealed class ImportMessage

/** Clears the shown error. */
data object ImportClearErrorMessage : ImportMessage()

/** Save: starts the import of the current name and source ([ImportEffect]). */
data object ImportSaveMessage : ImportMessage()

/** The import failed with [message]. */
data class ImportErrorMessage(val message: ImportFailure) : ImportMessage()

/** The link field changed. */
data class ImportUrlMessage(val url: String) : ImportMessage()

/** The name field changed. */
data class ImportTitleMessage(val title: String) : ImportMessage()

/** The import is done; the screen closes. */
data object ImportDoneMessage : ImportMessage()
