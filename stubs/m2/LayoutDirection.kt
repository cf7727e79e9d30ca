// Stand-in for Compose's LayoutDirection (a renderer the project cannot run).
package m2

enum class LayoutDirection { Ltr, Rtl }
