// Stand-in for Compose's Orientation (a renderer the project cannot run).
package y

enum class Orientation { Vertical, Horizontal }
