// Stand-in for compose ui's AbstractComposeView (ac.ui.platform): its content ([a]) in compiled form.
package t1

import androidx.compose.runtime.Composer

abstract class AbstractComposeView {
    abstract fun a(changed: Int, composer: Composer)
}
