// Stand-in for compose ui's AndroidPath (ac.ui.graphics): a compose path over the platform path [a].
package d1

import android.graphics.Path

class AndroidPath(@JvmField val a: Path = Path()) {
    /** reset */
    fun c() = a.reset()
}
