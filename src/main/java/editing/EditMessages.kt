package editing

/**
 * The state and messages BillingReducer mode 2 handles, as it names them.
 */
data class AccountState(
    val content: Any?,
    val isSaving: Boolean,
    val details: Any?,
    val selectedItems: Any?,
    val isShowingDialogs: Boolean,
)

abstract class EditMessage

data class EditDataMessage(val content: Any?, val details: Any?, val selectedItems: Any?) : EditMessage()

object EditCancelMessage : EditMessage()

object EditResetMessage : EditMessage()

object EditDismissMessage : EditMessage()

object EditCloseEffect

object EditToastEffect
