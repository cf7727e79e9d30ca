// Stand-in for Jetpack Compose (a renderer the project cannot run): Modifier.align's element in a column; nothing is placed.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Aligns its node to [horizontal] in the column. */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element
