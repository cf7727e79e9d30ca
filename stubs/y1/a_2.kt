// Stand-in for compose ui's AccessibilityAction under a shrunk name (ac.ui.semantics): a [label]led [action].
package y1

data class a_2(val label: String?, val action: Any?)
