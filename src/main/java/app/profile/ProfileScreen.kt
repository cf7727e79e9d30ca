/*
 * Builds the profile screen. ProfileScreen gets its view model from Koin, collects its view state
 * and starts the profile load, then passes that state and a set of callbacks to ProfileContent.
 * ProfileContent stacks the user header, subscription info, playlist list and add-playlist buttons
 * in one column. Logout is a two-step flow: a remembered state holder controls whether
 * ConfirmDialog is visible, and the confirm action gets both the view model and that holder. While
 * the state reports processing, the header button, playlist rows and add buttons are disabled, but
 * the subscription buttons stay active.
 */
package app.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation.NavController
import app.behavior.LogoutConfirmAction
import app.compose.SwitchLambda
import app.launcher.LauncherAction
import app.lazylist.content.StateActionLambda
import app.navigation.NavigationAction
import app.profile.contract.ProfileResultContract
import app.ui.avatar.ConfirmDialog
import app.ui.avatar.ConfirmDialogContent
import by.dramelio.player.iptv.resources.R
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import app.profile.model.PlaylistItemData
import app.profile.model.UserData
import app.ui.avatar.LetterAvatarPainter
import app.ui.components.IconTextButton
import app.ui.components.avatarTextStyle
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ProfileScreen(
    navController: NavController
) {
    val viewModel: ProfileViewModel = koinViewModel()
    // Each new value from viewState recomposes the screen, so ProfileContent always draws the
    // latest state.
    val state by viewModel.viewState.collectAsState()
    // The constant key makes loadProfile run once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadProfile()
    }
    val context = LocalContext.current
    // The result of the activity that ProfileResultContract starts is handed to SwitchLambda
    // together with navController and context; onUpload below launches this launcher through
    // LauncherAction.
    val handleCurrentPlaylistClick = rememberLauncherForActivityResult(
        ProfileResultContract(),
        SwitchLambda(
            23,
            navController,
            context
        )
    )
    // The holder is typed Any? but starts as false, and the dialog reads it by casting to Boolean,
    // so it must hold a Boolean whenever ConfirmDialog composes.
    val showLogoutDialog = remember { mutableStateOf<Any?>(false) }
    // The StateActionLambda is wrapped in remember so the same instance survives recomposition,
    // while the click handler and the navigation actions are created again on each pass; onClose
    // is not passed, so its empty default applies.
    ProfileContent(
        viewState = state,
        onLogout = remember { StateActionLambda(showLogoutDialog, 4) }::invoke,
        onItemClick = EditPlaylistClickHandler(navController),
        onUpload = LauncherAction(handleCurrentPlaylistClick, 25)::invoke,
        onAddLink = NavigationAction(navController, 2)::invoke,
        onSubscriptions = NavigationAction(navController, 3)::invoke
    )
    // Visibility follows showLogoutDialog on every recomposition; onHide uses a second remembered
    // StateActionLambda on the same holder, so both the dialog and the header button act on one
    // state.
    ConfirmDialog(
        content = ConfirmDialogContent(
            titleRes = R.string.profile__logout_dialog_title,
            messageRes = R.string.profile__logout_dialog_description
        ),
        visible = showLogoutDialog.value as Boolean,
        onConfirm = LogoutConfirmAction(14, viewModel, showLogoutDialog),
        onHide = remember { StateActionLambda(showLogoutDialog, 5) }::invoke
    )
}

/**
 * Used for the avatar image in UserHeader, 48 by 48 dp.
 */
val defaultIconSize = DpSize(48.dp, 48.dp)

/**
 * enabled reaches only the two IconTextButtons; the heading and the one-line description always
 * show.
 */
@Composable
fun AddPlaylistButtons(
    enabled: Boolean,
    onUpload: () -> Unit,
    onAddLink: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.profile__add_playlist),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium,
        )
        Text(
            text = stringResource(id = R.string.profile__add_playlist_description),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        IconTextButton(
            resourceId = R.drawable.baseline_upload_file_24,
            textResourceId = R.string.profile__upload_file,
            enabled = enabled,
            onClick = onUpload,
        )
        IconTextButton(
            resourceId = R.drawable.baseline_add_link_24,
            textResourceId = R.string.profile__add_link,
            enabled = enabled,
            onClick = onAddLink,
        )
    }
}

/**
 * Each row shares the same enabled flag and click callback, so disabling applies to the whole list
 * at once.
 */
@Composable
fun PlaylistsSection(
    enabled: Boolean,
    playlists: ImmutableList<PlaylistItemData>,
    onItemClick: (PlaylistItemData) -> Unit
) {
    // The section is not shown at all without playlists
    if (playlists.isEmpty()) return

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.profile__playlists),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium,
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // No key is given, so rows are identified by position in playlists.
            items(playlists) { item ->
                PlaylistItem(
                    enabled = enabled,
                    item = item,
                    onClick = onItemClick,
                )
            }
        }
    }
}

/**
 * All callbacks default to empty lambdas, so it can be called with nothing but a view state and
 * still compose.
 */
@Composable
fun ProfileContent(
    viewState: ProfileViewState,
    onLogout: () -> Unit = {},
    onItemClick: (PlaylistItemData) -> Unit = {},
    onUpload: () -> Unit = {},
    onAddLink: () -> Unit = {},
    onClose: () -> Unit = {},
    onSubscriptions: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The spinner is added above the header; the rest of the column still composes, just
        // disabled.
        if (viewState.processing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
        UserHeader(
            enabled = !viewState.processing,
            userData = viewState.userData,
            onClick = onLogout,
        )
        // When subscriptionInfoVisible is true, a description and subscriptions button appear
        // above the playlists; otherwise a differently labelled button appears at the bottom
        // instead, so exactly one subscription button shows and both call onSubscriptions.
        if (viewState.subscriptionInfoVisible) {
            Text(
                text = stringResource(id = R.string.profile__subscriptions_description),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
            )
            // No enabled argument is passed, so this button stays usable while processing.
            IconTextButton(
                resourceId = R.drawable.baseline_shopping_cart_checkout_24,
                textResourceId = R.string.profile__subscriptions,
                onClick = onSubscriptions,
            )
        }
        PlaylistsSection(
            enabled = !viewState.processing,
            playlists = viewState.playlists,
            onItemClick = onItemClick,
        )
        AddPlaylistButtons(
            enabled = !viewState.processing,
            onUpload = onUpload,
            onAddLink = onAddLink,
            onCancel = onClose,
        )
        // The mirror case of the block above: shown only when the upper subscription block is
        // hidden.
        if (!viewState.subscriptionInfoVisible) {
            IconTextButton(
                resourceId = R.drawable.baseline_shopping_cart_checkout_24,
                textResourceId = R.string.profile__subscription_info,
                onClick = onSubscriptions,
            )
        }
    }
}

/**
 * Lays out avatar, name and logout button in a bordered rounded row; the name takes the leftover
 * width, which pushes the button to the end.
 */
@Composable
fun UserHeader(
    enabled: Boolean,
    userData: UserData,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background)
            .border(1.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loads avatarUrl asynchronously; while loading and on failure it shows a letter avatar
        // drawn from the username, with a separate painter built for each case on each
        // composition.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(userData.avatarUrl)
                .build(),
            contentDescription = "avatar icon",
            modifier = Modifier.size(defaultIconSize),
            placeholder = LetterAvatarPainter(context, userData.username, avatarTextStyle()),
            error = LetterAvatarPainter(context, userData.username, avatarTextStyle()),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) fills the space between avatar and button, and maxLines = 1 keeps long names
        // on one line.
        Text(
            modifier = Modifier.weight(1f),
            text = userData.username,
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // onClick (the logout) runs through IconButton and is blocked while processing. clip and background give
        // it a filled circle.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                    onClick = {},
                ),
            enabled = enabled,
        ) {
            // The shared ProfileLogoutButton instance supplies the icon drawn inside the button.
            ProfileLogoutButton.instance()
        }
    }
}

/**
 * The row's clickable is always attached and enabled is checked inside the lambda, so a disabled
 * row still shows press feedback but never calls onClick.
 */
@Composable
fun PlaylistItem(
    enabled: Boolean,
    item: PlaylistItemData,
    onClick: (PlaylistItemData) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (enabled) onClick(item) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.icon is used as a drawable resource id, so it must point to an existing drawable or
        // painterResource fails.
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = "Playlist type icon",
            tint = MaterialTheme.colorScheme.primary,
        )
        // weight(1f) lets the name take the rest of the row width after the icon.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
