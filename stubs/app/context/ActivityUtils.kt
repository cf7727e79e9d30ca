// Stand-in for Compose's findActivity over LocalContext under a renamed name (outside code that can't be had here).
package app.context

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import util.findActivity

object ActivityUtils {

    /** The activity the composition's context is or wraps (the app's own Context.findActivity). */
    @JvmStatic
    fun findActivity(composer: Composer): Activity = composer.consume(LocalContext).findActivity()
}
