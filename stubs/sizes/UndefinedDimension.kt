// Stand-in for Coil's Dimension.Undefined under a renamed name (I).
package sizes

import xl.Dimension

class UndefinedDimension private constructor() : Dimension() {
    companion object {
        @JvmField
        val INSTANCE = UndefinedDimension()
    }
}
