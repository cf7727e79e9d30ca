// AndroidX ViewCompat's elevation under a renamed name; the real library does the work.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ElevationCompat {
    @JvmStatic
    fun elevation(view: View): Float = ViewCompat.getElevation(view)
}
