/*
 * Holds the optional message resource for the error dialog sheet.
 */
package app.ui.avatar

data class ErrorDialogContent(
    val messageRes: Int?
)
