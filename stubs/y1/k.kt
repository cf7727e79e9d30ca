// Stand-in for compose ui's Modifier.semantics under a shrunk holder (ac.ui.semantics).
package y1

import androidx.compose.ui.Modifier

/**
 * The modifier comes back unchanged and the properties block never runs, unlike Compose, which
 * adds a semantics element.
 */
object k {

    /** Modifier.semantics(mergeDescendants, properties): the properties set here are none the stand-in reads, so the modifier stays. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier = modifier
}
