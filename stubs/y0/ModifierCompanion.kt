// Stand-in for compose ui's Modifier companion under a renamed name (the Compose stand-in's).
package y0

object ModifierCompanion {

    /** Modifier (the empty modifier) */
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
