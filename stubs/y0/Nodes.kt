// Compose's Modifier.Node under a shortened (R8) name (Compose stand-in).
package y0

import androidx.compose.ui.Modifier

/** A modifier's node (Modifier.Node). */
abstract class m_2
