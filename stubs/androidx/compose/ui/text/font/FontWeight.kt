// Stand-in for Jetpack Compose (a renderer the project cannot run): a font weight value, the one of the f2 stand-in.
package androidx.compose.ui.text.font

typealias FontWeight = f2.FontWeight
