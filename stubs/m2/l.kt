// Stand-in for Compose's LayoutDirection (a renderer the project cannot run) under its shortened (R8) name.
package m2

enum class l { Ltr, Rtl }
