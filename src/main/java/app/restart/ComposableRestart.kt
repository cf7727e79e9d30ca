/*
 * Reruns CoreHelpers.activitySettingEffect with the saved flags. Kind serves only as a guard on
 * which call is meant.
 */
package app.restart

import androidx.compose.runtime.Composer
import app.support.CoreHelpers
import m0.updateChangedFlags

/** Reruns a composable with the changed flags it had: kind 5 is CoreHelpers.activitySettingEffect. */
class ComposableRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 5 throws IllegalStateException. The force argument is not used.
        check(kind == 5) { "Unknown kind $kind" }
        CoreHelpers.activitySettingEffect(updateChangedFlags(changed or 1), composer)
    }
}
