// Compose's PaddingValues under a renamed name (Compose stand-in).
package app.compose

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
