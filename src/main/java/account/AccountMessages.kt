package account

/**
 * The import screen's state and messages as BillingReducer mode 3 names them. The import screen
 * (branch profile-ui) joins them with importer.*.
 */
data class AccountScreenState(
    val title: String,
    val source: Any,
    val isLoading: Boolean,
    val errorMessage: Any?,
    val pendingAction: Any?,
)

data class AccountLoadedState(val url: String)

data class AccountUrlState(val playlistUrl: String)

object AccountDefaults

data class AccountEffect(val title: String, val source: Any)

abstract class AccountMessage

object AccountRefreshMessage : AccountMessage()

object AccountSignOutMessage : AccountMessage()

object AccountClearMessage : AccountMessage()

data class AccountErrorMessage(val message: Any?) : AccountMessage()

data class AccountUrlMessage(val url: String) : AccountMessage()

data class AccountTitleMessage(val title: String) : AccountMessage()
