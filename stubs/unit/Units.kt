// Compose ui's Dp and LayoutDirection under renamed names (the Compose stand-in's).
package unit

typealias Dp = androidx.compose.ui.unit.Dp

typealias LayoutDirection = app.unit.LayoutDirection
