// Stand-in for Jetpack Compose (a renderer the project cannot run): how an image is scaled; nothing is drawn.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}
