/*
 * Saves a LazyListState's scroll position as the list [index, offset], the form IntPairLambda's
 * NO_OP reads back; a list at item 4 scrolled by 120 gives [4, 120].
 */
package app.lazylist.content

import kotlin.jvm.internal.Lambda
import runtime.IntState
import runtime.saveable.TextMeasure
import androidx.compose.foundation.lazy.LazyListState

class SizeLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val INSTANCE: SizeLambda = SizeLambda(2)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val ctx = o1 as TextMeasure
        val rawSizes = arrayOfNulls<Int>(2)
        val extras = (o2 as LazyListState).scrollPosition

        rawSizes[0] = (extras.indexState as IntState).intValue()
        rawSizes[1] = (extras.offsetState as IntState).intValue()

        return listOf(*rawSizes)
    }
}
