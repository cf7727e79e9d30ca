// Stand-in for Compose's Orientation (a renderer the project cannot run) under its shortened (R8) name.
package y

enum class b1_2 { Vertical, Horizontal }
