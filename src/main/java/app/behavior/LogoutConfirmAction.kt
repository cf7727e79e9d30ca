/*
 * Runs the profile's logout confirmation as a plain callback. The captured kind selects the
 * action, and only kind 14 does anything: it hides the dialog first and then asks the view model
 * to log out.
 */
package app.behavior

import androidx.compose.runtime.MutableState
import app.profile.ProfileViewModel

/**
 * The profile's logout confirmation over two captured values; [kind] picks the action. Kind 14
 * closes the dialog (the flag [showDialog]) and logs out through the view model [viewModel].
 */
class LogoutConfirmAction(private val kind: Int, private val viewModel: Any?, private val showDialog: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> {
                (showDialog as MutableState<Any?>).value = false
                (viewModel as ProfileViewModel).logout()
            }
        }
    }
}
