// Stand-ins for ZXing's Reed-Solomon field and polynomial (I; zxing core is served but keeps these
// members package-private): GF(2^n) with its exp and log tables.
package reedsolomon

class GenericGF(primitive: Int, @JvmField val size: Int, @JvmField val generatorBase: Int) {
    @JvmField
    val expTable = IntArray(size)

    @JvmField
    val logTable = IntArray(size)

    @JvmField
    val zero: GenericGFPoly

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x *= 2
            if (x >= size) x = (x xor primitive) and (size - 1)
        }
        for (i in 0 until size - 1) logTable[expTable[i]] = i
        zero = GenericGFPoly(this, intArrayOf(0))
    }

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]

    companion object {
        /** The field of QR codes. */
        @JvmField
        val QR_CODE_FIELD_256 = GenericGF(0x011D, 256, 0)
    }
}

/**
 * An empty coefficient array is kept as given here, while ZXing throws on one.
 */
class GenericGFPoly(@JvmField val field: GenericGF, coefficients: IntArray) {
    /** Highest degree first, without leading zeros (the zero polynomial is [0]). */
    @JvmField
    val coefficients: IntArray = coefficients.indexOfFirst { it != 0 }.let { first ->
        if (coefficients.size > 1 && coefficients[0] == 0) (if (first < 0) intArrayOf(0) else coefficients.copyOfRange(first, coefficients.size)) else coefficients
    }

    fun getDegree(): Int = coefficients.size - 1

    /**
     * Fields are not compared here, while ZXing throws when [other] has a different field.
     */
    fun addOrSubtract(other: GenericGFPoly): GenericGFPoly {
        if (coefficients[0] == 0) return other
        if (other.coefficients[0] == 0) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        val diff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, diff)
        for (i in diff until larger.size) sum[i] = smaller[i - diff] xor larger[i]
        return GenericGFPoly(field, sum)
    }
}
