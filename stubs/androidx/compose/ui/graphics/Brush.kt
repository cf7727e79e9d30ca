// Stand-in for Jetpack Compose (a renderer the project cannot run): a brush; nothing is painted.
package androidx.compose.ui.graphics

abstract class Brush
