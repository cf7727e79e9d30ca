// Stand-in for compose foundation's TextFieldSelectionManager under a shrunk name (ac.foundation.text.selection;
// a renderer the project cannot run): only whether its toolbar shows is kept.
package i0

class q0_2 {
    var toolbarShown = false
        private set

    /** showSelectionToolbar */
    fun m() {
        toolbarShown = true
    }

    /** hideSelectionToolbar */
    fun j() {
        toolbarShown = false
    }

    /** deselect at [position]: the toolbar hides (nothing is measured to place a cursor at the position). */
    @Suppress("UNUSED_PARAMETER")
    fun e(position: c1.c_2?) = j()
}
