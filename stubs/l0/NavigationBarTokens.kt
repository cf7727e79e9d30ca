// Stand-in for material3's NavigationBarTokens (ac.material3): the active indicator's shape token [a] (ShapeKeyTokens' ordinal).
package l0

object NavigationBarTokens {
    @JvmField
    val a = 4
}
