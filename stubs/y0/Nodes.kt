// Compose's Modifier.Node and horizontal alignment under shortened (R8) names (Compose stand-in).
package y0

import androidx.compose.ui.Modifier

/** A modifier's node (Modifier.Node). */
abstract class m_2

typealias c_2 = androidx.compose.ui.Alignment.Horizontal
