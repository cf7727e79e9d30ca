// Stand-in for compose ui's Size factory under a shrunk holder (ac.ui.geometry).
package pa

object l {

    /** Size(width, height): the two floats packed in a long, width high. */
    @JvmStatic
    fun b(width: Float, height: Float): Long = ui.geometry.Offset.pack(width, height)
}
