// Stand-in for Compose's ResolvedTextDirection (a renderer the project cannot run) under its shortened (R8) name.
package l2

enum class h_2 { Ltr, Rtl }
