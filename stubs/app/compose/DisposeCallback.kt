// Stand-in for an R8-merged Compose effect-result class (app.compose.DisposeCallback): the disposal of the PiP effects' activity listeners.
package app.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer

/** The same merged class as SwitchLambda names it. */
typealias DisposeAction = DisposeCallback

/**
 * Kind 0 releases an [InsetsHolder]'s use of a view (the last one removes its listeners), kind 1
 * puts an item back among [effects.TrackedItems]' items. Kind 5 removes a picture-in-picture mode
 * listener from the activity, kind 8 a user-leave-hint listener (the kinds PipModeEffect uses).
 */
class DisposeCallback(private val kind: Int, private val activity: Any?, private val listener: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (kind == 0) return release(activity as InsetsHolder, listener as android.view.View)
        if (kind == 1) {
            (activity as effects.TrackedItems).items.add(listener)
            return
        }
        val activity = activity as ComponentActivity
        when (kind) {
            5 -> activity.removeOnPictureInPictureModeChangedListener(listener as Consumer<PictureInPictureModeChangedInfo>)
            8 -> activity.removeOnUserLeaveHintListener(listener as Runnable)
        }
    }

    private fun release(holder: InsetsHolder, view: android.view.View) {
        holder.accessCount--
        if (holder.accessCount == 0) {
            ViewInsetsCompat.setApplyInsetsListener(view, null)
            ViewCompatHelper.setInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(holder.insetsListener)
        }
    }
}
