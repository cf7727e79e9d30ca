// Stand-in for Jetpack Compose (a renderer the project cannot run): nothing is painted.
package androidx.compose.ui.graphics.painter

abstract class Painter
