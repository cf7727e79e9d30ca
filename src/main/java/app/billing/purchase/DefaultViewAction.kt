package app.billing.purchase

import x7.ViewAction

/** Nothing to launch. */
internal object DefaultViewAction : ViewAction()
