// Stand-in for a compose merged (R8) lambda class under a shrunk name that the first commit names only in DispatchingLambda kind 10
// (kind 3, an index and a list): it keeps what it is given.
package kd

class j_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
