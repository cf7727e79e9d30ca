// Stand-in for material3's ButtonDefaults (ac.material3): a button's least width [b] and height [c], in dp.
package k0

object ButtonDefaults {
    @JvmField
    val b = 58f

    @JvmField
    val c = 40f
}
