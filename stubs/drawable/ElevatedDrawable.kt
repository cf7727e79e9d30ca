// Stand-in for Material Components' shape drawable (not served): its elevation state; nothing is drawn.
package drawable

class ElevatedDrawable(val state: State) {
    /** The height the drawable is shown at: its own elevation over its ancestors' sum. */
    var z = 0f
        private set

    class Overlay(val enabled: Boolean)

    class State(val overlay: Overlay?, val elevation: Float = 0f) {
        var parentElevation = 0f
    }

    fun refreshElevation() {
        // MaterialShapeDrawable's z is its elevation plus translationZ, without the parent
        // elevation.
        z = state.parentElevation + state.elevation
    }
}
