// Stand-ins for Compose animation-core's AnimationScope and the enum comparisons R8 inlined, under renamed
// names (ac.animation; animations end at their target).
package animation

/** A running animation's scope: its current [value]. */
class AnimationScope(@JvmField var value: Any?) {
    fun currentValue(): Any? = value
}

/** Enum values compared by ordinal (Intrinsics.compare). */
object EnumOrdinals {
    @JvmStatic
    fun compare(a: Int, b: Int): Int = a.compareTo(b)
}
