// Stand-in for androidx.core's ViewCompat statics (AX, outside code that can't be had here).
package insets

import android.view.View
import java.util.WeakHashMap

object ViewInsetsSupport {

    /** Per-view tags ViewCompat keeps. */
    @JvmField
    val viewTags = WeakHashMap<View, Any?>()
}
