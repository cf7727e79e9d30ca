// Stand-in for compose ui's PointerHoverIconModifierNode (ac.ui.input.pointer, outside code that can't be had here).
package n1

/** A hover-icon node; [b] tells whether the cursor is in its bounds. */
class PointerHoverIconModifierNode {

    @JvmField
    var b = false
}
