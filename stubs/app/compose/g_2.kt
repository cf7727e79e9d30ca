// Stand-in for compose foundation's Arrangement.spacedBy under a shrunk name (ac.foundation.layout): items [a] dp apart; nothing is placed here.
package app.compose

class g_2(@JvmField val a: Float) {
    override fun toString() = "spacedBy($a.dp)"
}
