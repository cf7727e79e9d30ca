// Stand-in for a shrunk (R8) holder of library functions: r, Kotlin's Int.toDuration(unit) held as nanoseconds
// (what mk.a_2.c reads), as navigation/NavHost uses it; a, Compose's LazyLayoutPrefetcher (ComposableWrapper kind 1).
package fc

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {

    /**
     * Whole nanoseconds, not Kotlin's raw Duration value, which holds nanoseconds shifted left one
     * bit.
     */
    @JvmStatic
    fun r(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds

    /** Compose's LazyLayoutPrefetcher in compiled form: the Compose stand-in composes every item, so nothing is prefetched. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(prefetchState: z7.j_2, itemContentFactory: c0.LazyLayoutItemContentFactory, subcomposeLayoutState: q1.SubcomposeLayoutState, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
