// Stand-in for Compose's Constraints.offset under a renamed holder (ac.ui.unit, outside code that can't be had here).
package zg

import m2.Constraints

object ClientConfigs {
    /** [constraints] with [horizontal] added to both widths and [vertical] to both heights (never below 0; infinity stays). */
    @JvmStatic
    fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
        fun add(value: Int, delta: Int) = if (value == Int.MAX_VALUE) value else (value + delta).coerceAtLeast(0)
        return Constraints.of(
            add(Constraints.j(constraints), horizontal), add(Constraints.h(constraints), horizontal),
            add(Constraints.i(constraints), vertical), add(Constraints.g(constraints), vertical),
        )
    }
}
