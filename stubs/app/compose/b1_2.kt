// Compose's PaddingValues under a shrunk name (Compose stand-in).
package app.compose

typealias b1_2 = androidx.compose.foundation.layout.PaddingValues
