// Compose's PaddingValues under its second renamed name (Compose stand-in).
package app.compose

typealias PaddingValues2 = androidx.compose.foundation.layout.PaddingValues
