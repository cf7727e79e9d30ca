// Stand-in for Jetpack Compose (a renderer the project cannot run): a colour filter; nothing is drawn.
package androidx.compose.ui.graphics

class ColorFilter
