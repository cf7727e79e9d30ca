// Stand-in for compose ui's AccessibilityAction (ac.ui.semantics): a [label]led [action].
package y1

data class AccessibilityAction(val label: String?, val action: Any?)
