// Compose's painterResource in its compiled form (composer last) under a renamed name (Compose stand-in).
package painting

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = painterResource(id)
}
