// Stand-in for compose runtime's Composer.Companion under its shrunk name (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.Composer

object k {

    /** Composer.Empty */
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
