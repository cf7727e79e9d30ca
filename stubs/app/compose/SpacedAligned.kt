// Stand-in for compose foundation's Arrangement.spacedBy (its SpacedAligned arrangement) in a renamed package (ac.foundation.layout): items [a] dp apart; nothing is placed here.
package app.compose

class SpacedAligned(@JvmField val a: Float) {
    override fun toString() = "spacedBy($a.dp)"
}
