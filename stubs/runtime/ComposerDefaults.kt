// Stand-in for compose runtime's Composer.Empty under a renamed holder (ac.runtime, outside code that can't be had here).
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {

    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
