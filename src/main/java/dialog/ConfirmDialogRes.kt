/*
 * Two names for one dialog content type, usable interchangeably.
 */
package dialog

typealias ConfirmDialogRes = app.ui.avatar.ConfirmDialogContent

typealias ConfirmDialogTexts = app.ui.avatar.ConfirmDialogContent
