package account

import billing.purchase.ImportFailure

/** What the import screen's store receives. */
sealed class AccountMessage

/** Clears the shown error. */
data object AccountRefreshMessage : AccountMessage()

/** Save: starts the import of the current name and source ([AccountEffect]). */
data object AccountSignOutMessage : AccountMessage()

/** The import failed with [message]. */
data class AccountErrorMessage(val message: ImportFailure) : AccountMessage()

/** The link field changed. */
data class AccountUrlMessage(val url: String) : AccountMessage()

/** The name field changed. */
data class AccountTitleMessage(val title: String) : AccountMessage()

/** The import is done; the screen closes. */
data object AccountClearMessage : AccountMessage()
