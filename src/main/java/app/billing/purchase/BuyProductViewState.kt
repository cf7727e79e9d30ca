/*
 * Buy screen state: a view action and an error dialog, each nullable.
 */
package app.billing.purchase

import app.ui.avatar.ErrorDialogContent
import x7.ViewAction

internal data class BuyProductViewState(
    val action: ViewAction?,
    val errorDialogContent: ErrorDialogContent?
)
