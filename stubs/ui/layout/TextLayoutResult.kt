// Compose UI's LayoutCoordinates under a renamed name (C; layout is not computed): where a node sits, as a
// rect in its parent's space.
package ui.layout

import ui.geometry.Rect

class TextLayoutResult(@JvmField val boundsInParent: Rect)
