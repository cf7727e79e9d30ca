// Stand-in for compose ui's geometry (Rect, RoundRect, CornerRadius) under renamed names (ac.ui.geometry, outside code that can't be had here).
package app.geometry

/** A rectangle by its edges: the stand-in's ui.geometry.Rect. */
typealias Rect = ui.geometry.Rect

/** A rounded rectangle's corner radii (all that is read of it), each packed as x (high 32 bits) and y (low 32 bits) floats. */
data class RoundRect(val topLeft: Long, val topRight: Long, val bottomRight: Long, val bottomLeft: Long)

/** Reads a packed corner radius (packed as an Offset is: ui.geometry.Offset's x and y). */
typealias CornerRadiusUtils = ui.geometry.Offset
