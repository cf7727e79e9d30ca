// Stand-in for compose foundation's Arrangement.spacedBy (its SpacedAligned arrangement) in a renamed package (ac.foundation.layout): items [space] dp apart; nothing is placed here.
package app.compose

class SpacedAligned(@JvmField val space: Float) {
    override fun toString() = "spacedBy($space.dp)"
}
