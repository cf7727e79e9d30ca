// Stand-in for material3's NavigationBarTokens under a shrunk name (ac.material3): the active indicator's shape token [a] (ShapeKeyTokens' ordinal).
package l0

object j_2 {
    @JvmField
    val a = 4
}
