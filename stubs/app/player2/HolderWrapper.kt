// Stand-in for a merged (R8) wrapper under a renamed name: the target it wraps.
package app.player2

class HolderWrapper(@JvmField val target: Any?)
