// Stand-in for a compose ui merged (R8) lambda class under a shrunk name (ac.ui.window): kind 2 is a popup's content, the
// composable its state [a] holds now.
package q2

import androidx.compose.runtime.Composer

class d_2(private val a: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        check(kind == 2) { "Unknown kind $kind" }
        return (a.value as (Composer, Int) -> Any?)(composer, 0)
    }
}
