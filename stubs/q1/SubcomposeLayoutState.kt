// Stand-in for compose ui's SubcomposeLayoutState (ac.ui.layout): nothing is subcomposed ahead in the stand-in,
// so it keeps only its slot reuse policy [a].
package q1

class SubcomposeLayoutState(@JvmField val a: listing.ItemPolicy? = null)
