// Stand-in for a compose merged (R8) lambda class under a shrunk name that the app names only in DispatchingLambda kind 10
// (kind 3, an index and a list): nothing reads what it is given, so it keeps none of it.
package kd

class j_2(kind: Int, a: Any?, b: Any?)
