/*
 * Walks a context's chain of wrappers to find the hosting ComponentActivity.
 */
package util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity this context belongs to; throws when there is none. */
fun Context.findActivity(): ComponentActivity {
    var context = this
    // Unwraps through baseContext until an activity turns up or a base that is no wrapper ends the
    // chain.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    // Reached for contexts with no activity behind them, such as the application context.
    throw IllegalStateException("No activity for $this")
}
