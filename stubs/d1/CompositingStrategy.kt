// Stand-in for compose ui's CompositingStrategy (ac.ui.graphics, outside code that can't be had here).
package d1

object CompositingStrategy {

    /** Whether two compositing strategies are equal. */
    @JvmStatic
    fun a(a: Int, b: Int): Boolean = a == b
}
