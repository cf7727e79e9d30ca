/*
 * Renders the playlist import form from a PlaylistImportState and reports edits, back and save
 * through callbacks; its only state of its own is a remembered interaction source. The state's
 * subtype picks the second field: none for File, an editable URL for Link and a read-only URL for
 * QRCode. The processing flag drives a progress bar that slides in and out through
 * LoadingIndicator, and a non-null error adds a one-line message under it. The view model owns the
 * state, so each callback must lead to a new state being passed back before any field visibly
 * changes.
 */
package app.playlist.upload

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.IconTextButton
import by.dramelio.player.iptv.resources.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared by the enter and exit slides; inWholeMilliseconds.toInt() turns it into the 200 ms that
 * tween expects.
 */
val SlideAnimationDuration: Duration = 200.toDuration(DurationUnit.MILLISECONDS)

@Composable
fun LoadingIndicator(isLoading: Boolean) {
    // An offset of the full height, { it }, starts the bar just below its slot on enter and moves
    // it back there on exit, so it slides vertically through its own height.
    AnimatedVisibility(
        visible = isLoading,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = SlideAnimationDuration.inWholeMilliseconds.toInt(),
                easing = LinearOutSlowInEasing
            ),
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = SlideAnimationDuration.inWholeMilliseconds.toInt(),
                easing = LinearOutSlowInEasing
            ),
            targetOffsetY = { it }
        )
    ) {
        LoadingVisibilityContent()
    }
}

@Composable
fun DalveViaContent(
    modifier: Modifier = Modifier,
    viewState: PlaylistImportState,
    onBack: () -> Unit = {},
    onNameChanged: (String) -> Unit = {},
    onUrlChanged: (String) -> Unit = {},
    onSave: () -> Unit = {},
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Remembered so the same interaction source survives recomposition and the ripple state is
        // not reset.
        val interactionSource = remember { MutableInteractionSource() }
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                    onClick = {}
                )
        ) {
            BackButtonIcon()
        }
        Text(
            text = stringResource(R.string.profile__add_playlist),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium
        )
        // Label and placeholder both show the same name string resource.
        TextField(
            value = viewState.playlistName,
            onValueChange = onNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { PlaylistNameTextField() },
            placeholder = { PlaylistNameHolderField() },
            leadingIcon = { ImportStateIcon(viewState) }
        )
        // The else branch covers any other PlaylistImportState subtype, which gets no URL field.
        when (viewState) {
            is File -> {}
            is Link -> {
                // Only in Link mode do edits reach onUrlChanged.
                TextField(
                    value = viewState.playlistLink,
                    onValueChange = onUrlChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = { PlaylistUrlTextField() },
                    placeholder = { PlaylistUrlHolderField() }
                )
            }
            is QRCode -> {
                // The link taken from a QR code cannot be edited here
                TextField(
                    value = viewState.qrPlaylistLink,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    label = { PlaylistUrlLabelField() },
                    placeholder = { PlaylistUrlInputField() }
                )
            }
            else -> {}
        }
        // Whether the button is enabled comes from saveButtonEnabled in the state.
        IconTextButton(
            resourceId = R.drawable.baseline_save_alt_24,
            textResourceId = R.string.upload_playlist__save,
            enabled = viewState.saveButtonEnabled,
            onClick = onSave
        )
        LoadingIndicator(viewState.processing)
        // Read into a local val so the null check smart-casts it to non-null for messageRes.
        val error = viewState.error
        if (error != null) {
            Text(
                text = stringResource(error.messageRes),
                color = MaterialTheme.colorScheme.error,
                maxLines = 1
            )
        }
    }
}
