// Stand-in for Jetpack Compose (a renderer the project cannot run): how content is scaled into its bounds, by name; no layout is computed.
package androidx.compose.ui.layout

/**
 * Lacks Compose's computeScaleFactor; values are names only.
 */
interface ContentScale {
    companion object {
        private class Named(val name: String) : ContentScale {
            override fun toString() = name
        }

        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
    }
}
