package app.behavior

import androidx.compose.runtime.MutableState
import app.profile.ProfileViewModel

/**
 * The app's merged actions over two captured values [a] and [b]; [kind] picks the action. Kind 14
 * confirms the profile's logout: it closes the dialog (the flag [b]) and logs out through the
 * view model [a].
 */
class ScrollBehavior(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> {
                (b as MutableState<Any?>).value = false
                (a as ProfileViewModel).logout()
            }
        }
    }
}
