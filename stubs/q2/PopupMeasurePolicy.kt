// Stand-in for compose ui's popup content measure policy (ac.ui.window): children stacked at the origin; nothing is measured.
package q2

object PopupMeasurePolicy {
    @JvmField
    val c: Any = "PopupLayout(stack)"
}
