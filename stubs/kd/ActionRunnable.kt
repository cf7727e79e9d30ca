// Stand-in for an R8-merged runnable class (kd.ActionRunnable): kind 14, the user-leave hint of PipModeEffect.
package kd

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

/**
 * Kind 14: when the user leaves the activity, it goes into picture-in-picture unless it is in it
 * already.
 */
class ActionRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val activity = first as ComponentActivity
        if (kind == 14 && !(second as MutableState<Boolean>).value) {
            @Suppress("DEPRECATION")
            activity.enterPictureInPictureMode()
        }
    }
}
