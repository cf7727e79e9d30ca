// Stand-in for compose foundation's Modifier.indication under a shrunk holder (ac.foundation): an indication is not drawn.
package x

object c1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: y0.n_2, interactionSource: k0.m1_2, indication: Any?): y0.n_2 = modifier
}
