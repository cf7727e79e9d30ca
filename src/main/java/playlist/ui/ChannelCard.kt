/*
 * Renders one channel as a tappable list row. On the left is a square logo with an optional
 * favourite badge. On the right is a column with the channel name, two lines of secondary text,
 * and a progress bar fed by the caller's ChannelProgress. All state comes in through parameters,
 * and the row only reports taps and long presses through its two callbacks, so selection and
 * favourite changes are decided by the caller and reach the row on recomposition.
 */
package playlist.ui

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.avatar.LetterAvatarPainter
import app.ui.rememberLetterMeasurer
import by.dramelio.player.iptv.resources.R
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A stateless row: isSelected only switches the background tint, and Coil loads the logo
 * asynchronously, so the letter avatar shows until the image arrives or if it fails.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChannelCard(
    channelName: String,
    isFavorite: Boolean,
    logo: Uri?,
    isSelected: Boolean,
    progress: ChannelProgress,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Modifier order matters here. The background sits outside the clickable, so the ripple draws
    // over the selection tint. The padding comes after combinedClickable, so the padded area is
    // part of the touch target. The interaction source is remembered so the same instance survives
    // recomposition.
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(if (isSelected) MaterialTheme.colorScheme.tertiaryContainer else Color.Transparent)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once here so that both letter painters below use the same context.
        val context = LocalContext.current
        // The logo box has a fixed size from ChannelLogoSize, and the image fills it with
        // ContentScale.Fit, so non-square logos are letterboxed rather than cropped.
        Box(Modifier.size(ChannelLogoSize)) {
            // Falls back to a letter painter while loading or when the logo can't be loaded
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logo)
                    .build(),
                contentDescription = "channel icon",
                modifier = Modifier.fillMaxSize(),
                placeholder = LetterAvatarPainter(context, channelName, rememberLetterMeasurer()),
                error = LetterAvatarPainter(context, channelName, rememberLetterMeasurer()),
                contentScale = ContentScale.Fit,
            )
            // Declared after the image, so the Box draws the heart over the logo's top-right
            // corner; with a null content description, accessibility services treat it as
            // decorative.
            if (isFavorite) {
                Icon(
                    painter = painterResource(R.drawable.baseline_favorite_24),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // fillMaxWidth takes whatever width is left after the logo and the 16dp gap, and the
        // children are stacked 2dp apart.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // maxLines = 1 stops long names from making the row taller; the secondary line below
            // has no such limit and can wrap.
            Text(
                channelName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                "Football: Manchester City vs",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleMedium,
            )
            // Passing progress as a lambda lets the indicator read progress.value at draw time
            // instead of during composition; Material3 treats it as a fraction from 0 to 1. The
            // clip rounds the bar's ends to 2dp.
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(2.dp)),
            )
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.baseline_timelapse_24),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                )
                Text(
                    "10:00 - 12:00",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
