package dialog

typealias ConfirmDialogRes = app.ui.avatar.ConfirmDialogContent
