// Compose UI's constrainWidth/constrainHeight (ConstraintsKt) under a renamed name (C): a size kept within
// packed constraints (max width high, max height low; no minimum).
package ui.layout.constraints

import app.unit.Constraints

/**
 * Floors at 0; Compose floors at the constraints' minimum.
 */
object SizeLimits {
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = width.coerceIn(0, Constraints.getMaxWidth(constraints))

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = height.coerceIn(0, Constraints.getMaxHeight(constraints))
}
