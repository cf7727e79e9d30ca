package app.lazylist.content

import kotlin.jvm.internal.Lambda
import ui.layout.MeasureResult
import androidx.compose.foundation.lazy.LazyListState

/**
 * INSTANCE (kind 0) accepts a MeasureResult and returns Unit. NO_OP (kind 1) rebuilds a
 * LazyListState from a list.
 */
class IntPairLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField
        val INSTANCE: IntPairLambda = IntPairLambda(1, 0)

        @JvmField
        val NO_OP: IntPairLambda = IntPairLambda(1, 1)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as MeasureResult
                Unit
            }
            else -> {
                val values = value as List<*>
                // Elements are read in the order SizeLambda writes them: index first, then offset.
                // For example, [4, 120] gives LazyListState(4, 120). A list shorter than two
                // throws.
                LazyListState((values[0] as Number).toInt(), (values[1] as Number).toInt())
            }
        }
    }
}
