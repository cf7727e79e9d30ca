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
    }
}
