// Stand-in for material3's ButtonDefaults under a shrunk name (ac.material3): a button's least width [b] and height [c], in dp.
package k0

object x_2 {
    @JvmField
    val b = 58f

    @JvmField
    val c = 40f
}
