// Stand-in for androidx.core's OnApplyWindowInsetsListener under the app's names (AX).
package insets

import android.view.View

/** Applies [insets] to [view] and returns what is left. */
interface InsetsListener {

    fun onApplyInsets(view: View, insets: InsetsState): InsetsState
}
