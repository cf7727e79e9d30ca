// Stand-in for ZXing's Writer in the shape the app's 1D writer overrides (the format as an int, the hints as an EnumMap); the matrix and hints are ZXing's own.
package encoding

import java.util.EnumMap
import com.google.zxing.common.BitMatrix

interface Writer {
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>): BitMatrix
}
