// Stand-in: compose ui's Modifier and its companion (the Compose stand-in's) under the names the app imports.
package app.ui

typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val EMPTY: Modifier = androidx.compose.ui.Modifier
}
