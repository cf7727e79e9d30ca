// Stand-in for an R8-merged exception class under the shrunk name androidx.fragment.app.c0_2: kind 6 is
// Kotlin's NoWhenBranchMatchedException (a when over an enum met a value it does not list).
package androidx.fragment.app

class c0_2(@JvmField val kind: Int) : RuntimeException(if (kind == 6) "No when branch matched" else "kind $kind")
