// Stand-in for compose runtime's Composer.Empty under a renamed holder (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.Composer

object ComposerEmpty {

    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
