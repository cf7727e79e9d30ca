// Stand-in for Jetpack Compose (a renderer the project cannot run): click modifiers, Image, dark-theme check.
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.record
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickElement(enabled, onClick, null))

/** The interaction source and the indication are not drawn. */
fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClick, null))

/** How a press is shown; not drawn. */
interface Indication

fun Modifier.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick, onLongClick))

/** The interaction source and the indication are not drawn. */
fun Modifier.combinedClickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClick, onLongClick))

/**
 * Returns the receiver, so no element joins the chain, whereas compose's background adds one that
 * draws the color in the shape.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
) {
    // alignment and alpha are not recorded, and compose's Image also takes a contentScale and a
    // colorFilter.
    record(node("Image", modifier).apply {
        if (contentDescription != null) this.contentDescription = contentDescription
        image = painter.toString()
    })
}

@Composable
fun isSystemInDarkTheme(): Boolean =
    LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@RequiresOptIn
annotation class ExperimentalFoundationApi
