package app.compose

class PaddingInspector(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : kotlin.jvm.internal.n_2(1), ck.c_2 {

    /**
     * Records the name "padding" and each side under its own key, each value wrapped in m2.e_2.
     */
    override fun invoke(p1: Any?): Any? {
        val info = p1 as t1.p1_2
        info.a = "padding"
        val startDp = m2.e_2(start)
        val properties = info.c
        properties.b(startDp, "start")
        properties.b(m2.e_2(top), "top")
        properties.b(m2.e_2(this.end), "end")
        properties.b(m2.e_2(bottom), "bottom")
        return pj.b0_2.a
    }
}
