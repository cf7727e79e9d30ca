// Stand-in for compose foundation's spaced arrangement under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy([space] dp) */
class g_2(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))
