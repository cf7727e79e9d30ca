// Compose's painterResource in its compiled form (composer last) under a shrunk top-level name (Compose stand-in).
package ek

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int, composer: Composer): Painter = a_2.D(id, composer)
