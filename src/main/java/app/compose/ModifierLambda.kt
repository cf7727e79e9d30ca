/*
 * kind 0 records inspector data under the name padding, with value wrapped as Dp. Any other kind
 * passes value through ek.a_2.w into an aa.IntOffset whose second argument is 0 and returns it
 * wrapped in m2.i_2.
 */
package app.compose

import androidx.compose.ui.unit.Dp

class ModifierLambda(
    val value: Float,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val info = p1 as t1.InspectorInfo
                info.a = "padding"
                info.b = Dp(value)
                return Unit
            }
            else -> {
                val receiver = p1 as m2.Density
                val offset = aa.IntOffset.a(ek.a_2.w(value), 0)
                return m2.i_2(offset)
            }
        }
    }
}
