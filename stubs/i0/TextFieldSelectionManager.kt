// Stand-in for compose foundation's TextFieldSelectionManager (ac.foundation.text.selection;
// a renderer the project cannot run): no selection toolbar is drawn here, so showing, hiding and deselecting change nothing.
package i0

class TextFieldSelectionManager {

    /** showSelectionToolbar */
    fun m() {
    }

    /** hideSelectionToolbar */
    fun j() {
    }

    /** deselect at [position]: nothing is measured to place a cursor at the position. */
    @Suppress("UNUSED_PARAMETER")
    fun e(position: c1.Offset?) {
    }
}
