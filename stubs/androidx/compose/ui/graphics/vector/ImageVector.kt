// Stand-in for Jetpack Compose (a renderer the project cannot run): a vector known only by its name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
