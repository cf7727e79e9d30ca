// Stand-in for a library's bound callback under a merged (R8) name (I): [target] and the kind of call.
package actions

class BoundAction(@JvmField val target: Any?, @JvmField val kind: Int)
