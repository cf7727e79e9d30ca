// Stand-in for Compose's ResolvedTextDirection (a renderer the project cannot run).
package l2

enum class ResolvedTextDirection { Ltr, Rtl }
