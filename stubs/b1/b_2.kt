// Stand-in for a compose merged (R8) lambda class under a shrunk name: a function of no arguments (a dialog's
// onDismissRequest; kind 10 snaps a sheet's draggable state [a] to the value [b] once its anchors change).
package b1

open class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        10 -> (a as app.ui.scaffold.SheetStateCore).snapTo(b as app.ui.scaffold.SheetValue)
        else -> throw UnsupportedOperationException("b1.b_2 kind $kind")
    }
}
