package app.layout.size

import xl.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        /**
         * Both sides are ZeroDimension.
         */
        val ZERO = Size(ZeroDimension, ZeroDimension)

        /** The image's own size: both sides undefined. */
        val ORIGINAL = Size(UndefinedDimension, UndefinedDimension)
    }
}
