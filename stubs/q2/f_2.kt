// Stand-in for compose ui's popup content measure policy under a shrunk name (ac.ui.window): children stacked at the origin; nothing is measured.
package q2

object f_2 {
    @JvmField
    val c: Any = "PopupLayout(stack)"
}
