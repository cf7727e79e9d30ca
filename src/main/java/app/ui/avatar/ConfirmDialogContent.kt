package app.ui.avatar

/**
 * The title and message string resources of a confirmation sheet.
 */
data class ConfirmDialogContent(
    val titleRes: Int,
    val messageRes: Int,
)
