// Stand-in for Compose layout's placement defaults: no alignment lines.
package app.collections

object DefaultPlacement {
    @JvmField
    val EMPTY_ALIGNMENT_LINES: Map<Any, Int> = emptyMap()
}
