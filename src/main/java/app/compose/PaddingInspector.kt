package app.compose

import androidx.compose.ui.unit.Dp

class PaddingInspector(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Records the name "padding" and each side under its own key, each value wrapped in Dp.
     */
    override fun invoke(p1: Any?): Any? {
        val info = p1 as t1.InspectorInfo
        info.a = "padding"
        val startDp = Dp(start)
        val properties = info.c
        properties.b(startDp, "start")
        properties.b(Dp(top), "top")
        properties.b(Dp(this.end), "end")
        properties.b(Dp(bottom), "bottom")
        return Unit
    }
}
