// Stand-ins for Media3 UI's subtitle views under renamed names (Media3 1.4.0 is not served): a
// selection of a cue, and a view that redraws its cues.
package app.cues

class CueSelector {
    @JvmField
    var selectedIndex = -1
}

interface CueRenderer {
    fun refresh()
}
