// Stand-in for a compose ui (viewinterop) merged lambda class under a shrunk name; here only its type is named (the em.b_2 restarts).
package p2

abstract class b_2
