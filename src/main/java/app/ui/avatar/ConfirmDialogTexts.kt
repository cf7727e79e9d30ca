package app.ui.avatar

typealias ConfirmDialogTexts = ConfirmDialogContent
