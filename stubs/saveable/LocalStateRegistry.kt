// Stand-in for Compose's LocalSaveableStateRegistry (a renderer the project cannot run): the registry, or holder, the content saves its state in; none at the root.
package saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalStateRegistry: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
