// Stand-in for compose ui's AbstractComposeView under a shrunk name (ac.ui.platform): its content ([a]) in compiled form.
package t1

import androidx.compose.runtime.Composer

abstract class a_2 {
    abstract fun a(changed: Int, composer: Composer)
}
