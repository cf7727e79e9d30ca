// Stand-in for compose's merged DisposableEffectResult (ac.foundation.lazy.layout, activity-compose, ui.window; outside code that can't be had here).
package c0

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a DisposableEffect body: what to dispose ([a]) and how ([b]): 2 unregisters an activity
 * result launcher, 7 takes a popup off its window; the lazy-layout holders (0, 1) keep nothing to release.
 */
class n_2(@JvmField val a: Any?, @JvmField val b: Int) : DisposableEffectResult {

    override fun dispose() {
        when (b) {
            2 -> (a as f.ActivityResultLauncherHolder).unregister()
            7 -> (a as q2.PopupLayout).let { it.H.removeViewImmediate(it) }
        }
    }
}
