// Stand-in for material3's ShapeKeyTokens.toShape (its file class, in a renamed package) (ac.material3): the theme's shape of a token (nothing is drawn).
package app.ui.scaffold

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapesKt {

    /**
     * The shape of the token with [ordinal] (ShapeKeyTokens order: extra large, extra large top, extra small, extra small top,
     * full, large, large end, large top, medium, none, small), at material3's default corner sizes.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun toShape(ordinal: Int, composer: Composer): Shape = when (ordinal) {
        // The theme's shapes are ignored, and the top and end tokens round all four corners here,
        // unlike material3's top-only or end-only shapes.
        0, 1 -> RoundedCornerShape(28.dp)
        2, 3 -> RoundedCornerShape(4.dp)
        4 -> RoundedCornerShape(50)
        5, 6, 7 -> RoundedCornerShape(16.dp)
        8 -> RoundedCornerShape(12.dp)
        9 -> RectangleShape
        else -> RoundedCornerShape(8.dp)
    }
}
