// Stand-in for material3's Icon in its compiled form (composer and flags last) under a renamed top-level name (ac.material3): the same Icon as CompiledIcon.icon.
package app.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    CompiledIcon.icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
