// Stand-in: the shrunk name y0.l for compose ui's Modifier.Element (the Compose stand-in's).
package y0

import androidx.compose.ui.Modifier

typealias l = androidx.compose.ui.Modifier.Element
