// Stand-in for compose ui's AndroidPath under a shrunk name (ac.ui.graphics): a compose path over the platform path [a].
package d1

import android.graphics.Path

class g_2(@JvmField val a: Path = Path()) {
    /** reset */
    fun c() = a.reset()
}
