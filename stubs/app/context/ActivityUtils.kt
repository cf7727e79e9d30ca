// Stand-in for Compose's findActivity over LocalContext under a renamed name (outside code that can't be had here).
package app.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object ActivityUtils {

    /** The activity the composition's context is or wraps. */
    @JvmStatic
    fun findActivity(composer: Composer): Activity {
        var context: Context? = composer.consume(LocalContext)
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }
}
