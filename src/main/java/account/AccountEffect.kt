package account

import importer.AccountSourceState

/** Imports the playlist named [title] from [source]. */
data class AccountEffect(val title: String, val source: AccountSourceState)
