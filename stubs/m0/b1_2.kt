// Stand-in for compose runtime's merged Composer helpers (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node

/** Helpers that compiled layouts call around their node group. */
object b1_2 {

    /** Remembers the composite key [value] in the slot just read and applies [block] to the node with [keyHash]. */
    @JvmStatic
    fun t(value: Any?, composer: Composer, keyHash: Any?, block: (Node, Any?) -> Unit) {
        composer.updateRememberedValue(value)
        block(composer.node, keyHash)
    }

    /** Runs the modifier [materializer] with [updater], then opens the content group [key]. */
    @JvmStatic
    fun u(changed: Int, materializer: (y1_2, Composer, Int) -> Any?, updater: y1_2, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Four ends in a row, each given its isNode flag: what closes a layout's content, node and groups. */
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }
}
