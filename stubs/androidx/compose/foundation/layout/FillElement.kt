// Stand-in for Jetpack Compose (a renderer the project cannot run): the fill-max-size modifier element; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Fills [fraction] of the incoming constraints in [direction] ("width", "height" or "size"). */
class FillElement internal constructor(val direction: String, val fraction: Float) : Modifier.Element {
    override fun toString() = "FillElement($direction, $fraction)"
}
