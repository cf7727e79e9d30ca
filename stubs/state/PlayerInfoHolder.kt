// Stand-in for a merged (R8) holder under a renamed name: the player info a listener event reads.
package state

class PlayerInfoHolder(@JvmField val value: Any?)
