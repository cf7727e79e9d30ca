// Stand-in for Compose's Constraints.offset under a renamed holder (ac.ui.unit, outside code that can't be had here).
package zg

import m2.a_2

object ClientConfigs {
    /** [constraints] with [horizontal] added to both widths and [vertical] to both heights (never below 0; infinity stays). */
    @JvmStatic
    fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
        fun add(value: Int, delta: Int) = if (value == Int.MAX_VALUE) value else (value + delta).coerceAtLeast(0)
        return a_2.of(
            add(a_2.j(constraints), horizontal), add(a_2.h(constraints), horizontal),
            add(a_2.i(constraints), vertical), add(a_2.g(constraints), vertical),
        )
    }
}
