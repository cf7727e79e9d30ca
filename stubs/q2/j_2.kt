// Stand-in for a compose ui merged (R8) lambda class under a shrunk name (ac.ui.window): kind 1 is a popup's onGloballyPositioned,
// telling the popup [a] where its anchor is.
package q2

class j_2(private val a: PopupLayout, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        check(kind == 1) { "Unknown kind $kind" }
        a.parentCoordinates = coordinates
        return Unit
    }
}
