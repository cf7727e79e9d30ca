// Stand-in for Jetpack Compose (a renderer the project cannot run): resources read through LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** A painter that only knows its drawable id and that id's entry name. */
class ResourcePainter internal constructor(val id: Int, val name: String?) : Painter() {
    override fun toString() = name ?: "#0x%08x".format(id)
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

/**
 * Compose's painterResource loads the drawable; this one only keeps its id and entry name.
 */
@Composable
fun painterResource(id: Int): Painter =
    ResourcePainter(id, runCatching { LocalContext.current.resources.getResourceEntryName(id) }.getOrNull())

@Composable
@ReadOnlyComposable
fun colorResource(id: Int): Color = LocalContext.current.let { Color(it.resources.getColor(id, it.theme)) }
