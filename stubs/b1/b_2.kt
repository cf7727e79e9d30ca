// Stand-in for a compose merged (R8) lambda class under a shrunk name: functions of no arguments chosen by [kind] (a dialog's
// onDismissRequest is one). Kind 9 is a text field magnifier's centre: no selection handle is dragged in the stand-in, so it is
// unspecified; kind 10 snaps a sheet's draggable state [a] to the value [b] once its anchors change; kind 12 is a bottom sheet's
// partial-expand semantics action: the sheet [a] goes there at once (nothing animates here) and the action reports it handled.
package b1

import app.ui.scaffold.a4_2
import androidx.compose.material3.SheetValue

open class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> UNSPECIFIED_OFFSET
        10 -> (a as app.ui.scaffold.SheetStateCore).snapTo(b as androidx.compose.material3.SheetValue)
        12 -> {
            (a as a4_2).c.f.setValue(SheetValue.PartiallyExpanded)
            true
        }
        else -> throw UnsupportedOperationException("b1.b_2 kind $kind")
    }

    private companion object {
        /** Offset.Unspecified: both coordinates NaN. */
        const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L
    }
}
