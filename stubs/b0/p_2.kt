// Stand-in for a compose merged (R8) lambda class under a shrunk name: kind 2 is a bottom sheet's expand semantics action; the
// sheet [a] is expanded at once (nothing animates here) and the action reports it handled.
package b0

import app.ui.scaffold.a4_2
import androidx.compose.material3.SheetValue

class p_2(private val a: Any?, private val scope: Any?, private val b: Any?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        check(kind == 2) { "Unknown kind $kind" }
        (a as a4_2).c.f.setValue(SheetValue.Expanded)
        return true
    }
}
