// Stand-in for a library's merged (R8) function object (I): the transform or factory of the given kind.
package delegates

class Delegate(@JvmField val kind: Int, flag: Boolean)
