// Coil's Dimension.Undefined under a renamed name (I); the real library's value.
package sizes

import coil.size.Dimension

class UndefinedDimension private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Dimension = Dimension.Undefined
    }
}
