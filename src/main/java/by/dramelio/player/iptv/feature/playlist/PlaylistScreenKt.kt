/*
 * Composes the playlist screen: it reads the view model's UI state and watches picture-in-picture
 * and orientation to pick a ScreenMode, and that mode decides whether the player, the channel list
 * or both are laid out. On every recomposition it reports orientation to the store, sets the
 * shared fullscreen and navigation-bar flags, and keeps the screen on while a channel plays.
 * Remembered local state holds the channel whose sheet is open, the channel awaiting delete
 * confirmation and whether the filter sheet shows, and the dialogs and sheets after the layout
 * read it. switchFullscreen and setScreenOrientation lock the activity into landscape fullscreen
 * or portrait. The resulting configuration change feeds back into the mode chosen on the next
 * composition.
 */
package by.dramelio.player.iptv.feature.playlist

import action.ScreenOrientationAction
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.WindowManager
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.navigation.NavController
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import app.lazylist.content.CoroutineActionLambda
import app.ui.avatar.ConfirmDialog
import dialog.ConfirmDialogRes
import app.ui.avatar.ErrorDialog
import app.ui.avatar.ErrorDialogContent
import kotlin.time.Duration.Companion.milliseconds
import channels.ChannelItem
import model.ScreenMode
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import player.PlayerRouter
import app.player2.PlaylistButtonState
import playerui.PlayerEffects
import playerui.PlayerView
import screen.PlaylistContent
import app.playlist.screen.PlaylistViewModel
import screenstate.LocalFullscreenState
import screenstate.LocalNavigationBarState
import playlist.ui.modalSheet
import playlist.ui.showFilterSheet
import util.KeepScreenOn
import util.findActivity

private val INITIAL_INDEX = 0

/**
 * Duration of the slide-in and slide-out of the landscape playlist pane, converted to whole
 * milliseconds (200) for tween.
 */
internal val DELAY_MILLIS_DEFAULT = 200.milliseconds

@Composable
fun PlaylistScreen(navController: NavController) {
    val viewModel: PlaylistViewModel = koinViewModel()
    val router: PlayerRouter = koinInject()
    val state by viewModel.uiState.collectAsState()
    val currentChannel = state.selectedChannel
    // Needed by switchFullscreen, which changes this activity's requested orientation and window
    // flags.
    val activity = LocalContext.current as Activity

    val pipActivity = LocalContext.current.findActivity()
    // Seeded from the activity so the first frame already has the right mode before any listener
    // callback arrives.
    val pipModeState = remember { mutableStateOf(pipActivity.isInPictureInPictureMode) }
    // Keyed on the activity, so the listener is removed on dispose or when the activity changes,
    // and a stale state object is no longer written to.
    DisposableEffect(pipActivity) {
        val listener = Consumer<PictureInPictureModeChangedInfo> {
            pipModeState.value = it.isInPictureInPictureMode
        }
        pipActivity.addOnPictureInPictureModeChangedListener(listener)
        onDispose { pipActivity.removeOnPictureInPictureModeChangedListener(listener) }
    }
    val isInPipMode = pipModeState.value
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    println("SCREEN_MODE. isInPipMode(): $isInPipMode isLandscape() $isLandscape")
    // Picture-in-picture wins over orientation: a landscape window in PiP still gives
    // PICTURE_IN_PICTURE.
    val screenMode = when {
        isInPipMode -> ScreenMode.PICTURE_IN_PICTURE
        isLandscape -> ScreenMode.LANDSCAPE
        else -> ScreenMode.PORTRAIT
    }

    // One list state is handed to every layout branch, so all of them share the same scroll
    // position and the reset below.
    val listState = rememberLazyListState()
    // Jump back to the top of the list whenever the selected tab changes
    LaunchedEffect(state.selectedChannelGroupIndex) {
        // Because the effect is keyed on the index, it also runs once on first composition, when
        // the list is already at the top.
        listState.scrollToItem(0)
    }

    // Only landscape reports true; portrait and picture-in-picture both report false.
    viewModel.store.dispatch(
        ScreenOrientationAction(
            when (screenMode) {
                ScreenMode.LANDSCAPE -> true
                ScreenMode.PORTRAIT -> false
                ScreenMode.PICTURE_IN_PICTURE -> false
            }
        )
    )
    // These writes run during composition rather than in an effect, so the shared flags follow the
    // current mode and selection on each recomposition.
    LocalFullscreenState.current.isFullscreen.value = when (screenMode) {
        ScreenMode.LANDSCAPE -> true
        ScreenMode.PORTRAIT, ScreenMode.PICTURE_IN_PICTURE -> false
    }
    // The navigation bar shows only while no channel is selected, and the screen stays on only
    // while one is.
    LocalNavigationBarState.current.visible.value = currentChannel == null
    KeepScreenOn(currentChannel != null)
    PlayerEffects()

    // Channel whose modal sheet is open; two of PlaylistContent's callbacks set it, and setting it
    // to null closes the sheet.
    var selectedChannel by remember { mutableStateOf<ChannelItem?>(null) }
    // Channel awaiting delete confirmation; while it is non-null the delete ConfirmDialog is
    // shown, and both the list and the modal sheet route deletions through it.
    var tvChannelPendingForDeletion by remember { mutableStateOf<TvChannel?>(null) }
    var showFilterDialog by remember { mutableStateOf(false) }

    // Landscape with a channel lays the player and a sliding list side by side. With the pane
    // shown, the 2 to 1.25 weights give the player 2/3.25, about 62 percent of the width.
    if (screenMode == ScreenMode.LANDSCAPE && currentChannel != null) {
        Row(modifier = Modifier.fillMaxSize()) {
            // The list pane shows only when the playlist button is SELECTED; a null or SIMPLE
            // state hides it.
            val isPlaylistVisible = when (state.tvPlayerViewState.playlistButtonState) {
                null, PlaylistButtonState.SIMPLE -> false
                PlaylistButtonState.SELECTED -> true
            }
            PlayerView(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
                name = currentChannel.channelName,
                playlistUri = currentChannel.videoUri,
                iconUri = currentChannel.iconUri,
                playlistButton = state.tvPlayerViewState.playlistButtonState,
                castButton = state.tvPlayerViewState.miracastButtonState,
                closeButton = state.tvPlayerViewState.fullscreenButtonState,
                onPlaylistSwitch = viewModel::playlistSwitch,
                onCastSwitch = viewModel::castSwitch,
                onClose = viewModel::closePlayer,
                onFullscreenSwitch = { switchFullscreen(screenMode, activity) },
            )
            // The Row scope overload is not wanted here, so the plain one is called explicitly
            androidx.compose.animation.AnimatedVisibility(
                visible = isPlaylistVisible,
                modifier = Modifier
                    .weight(1.25f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.background),
                enter = slideInHorizontally(
                    animationSpec = tween(
                        DELAY_MILLIS_DEFAULT.inWholeMilliseconds.toInt(),
                        easing = LinearOutSlowInEasing
                    )
                ) { it },
                exit = slideOutHorizontally(
                    animationSpec = tween(
                        DELAY_MILLIS_DEFAULT.inWholeMilliseconds.toInt(),
                        easing = LinearOutSlowInEasing
                    )
                ) { it },
            ) {
                // The same callbacks are passed in all three PlaylistContent placements, so a
                // change to one must be repeated in the others.
                PlaylistContent(
                    Modifier.fillMaxSize(),
                    listState,
                    state,
                    viewModel::tabIndexChanged,
                    viewModel::channelSelected,
                    { selectedChannel = it },
                    { selectedChannel = it },
                    viewModel::favoritesClick,
                    { tvChannelPendingForDeletion = it },
                    viewModel::searchValueChange,
                    { showFilterDialog = true },
                )
            }
        }
    } else if (screenMode == ScreenMode.PORTRAIT && currentChannel != null) {
        // Portrait with a channel stacks a full-width player over the list and passes no playlist
        // button.
        Column(modifier = Modifier.fillMaxSize()) {
            PlayerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                name = currentChannel.channelName,
                playlistUri = currentChannel.videoUri,
                iconUri = currentChannel.iconUri,
                playlistButton = null,
                castButton = state.tvPlayerViewState.miracastButtonState,
                closeButton = state.tvPlayerViewState.fullscreenButtonState,
                onPlaylistSwitch = viewModel::playlistSwitch,
                onCastSwitch = viewModel::castSwitch,
                onClose = viewModel::closePlayer,
                onFullscreenSwitch = { switchFullscreen(screenMode, activity) },
            )
            PlaylistContent(
                Modifier.fillMaxSize(),
                listState,
                state,
                viewModel::tabIndexChanged,
                viewModel::channelSelected,
                { selectedChannel = it },
                { selectedChannel = it },
                viewModel::favoritesClick,
                { tvChannelPendingForDeletion = it },
                viewModel::searchValueChange,
                { showFilterDialog = true },
            )
        }
    } else if (screenMode == ScreenMode.PICTURE_IN_PICTURE && currentChannel != null) {
        // Picture-in-picture shows only the player with its controls hidden; the dialogs and
        // sheets below are still composed.
        PlayerView(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            name = currentChannel.channelName,
            playlistUri = currentChannel.videoUri,
            iconUri = currentChannel.iconUri,
            showControls = false,
            playlistButton = null,
            castButton = state.tvPlayerViewState.miracastButtonState,
            closeButton = state.tvPlayerViewState.fullscreenButtonState,
            onPlaylistSwitch = viewModel::playlistSwitch,
            onCastSwitch = viewModel::castSwitch,
            onClose = viewModel::closePlayer,
            onFullscreenSwitch = { switchFullscreen(screenMode, activity) },
        )
    } else {
        // Any mode without a selected channel shows only the list.
        PlaylistContent(
            Modifier.fillMaxSize(),
            listState,
            state,
            viewModel::tabIndexChanged,
            viewModel::channelSelected,
            { selectedChannel = it },
            { selectedChannel = it },
            viewModel::favoritesClick,
            { tvChannelPendingForDeletion = it },
            viewModel::searchValueChange,
            { showFilterDialog = true },
        )
    }

    ConfirmDialog(
        ConfirmDialogRes(R.string.playlist__delete_channel_title, R.string.playlist__delete_channel_message),
        tvChannelPendingForDeletion != null,
        {
            // The delegated var cannot be smart-cast, so let captures its value; clearing it
            // afterwards closes the dialog.
            tvChannelPendingForDeletion?.let { viewModel.deleteChannel(it) }
            tvChannelPendingForDeletion = null
        },
        { tvChannelPendingForDeletion = null },
    )
    // Shown while the store's favoritesLimitReachedDialog flag is set; dismissing reports it
    // handled through favoritesLimitHandled.
    ConfirmDialog(
        ConfirmDialogRes(
            R.string.playlist__favorites_limit_reached_title,
            R.string.playlist__favorites_limit_reached
        ),
        state.favoritesLimitReachedDialog,
        {
            CoroutineActionLambda(router.host, viewModel, navController, 8).invoke()
        },
        { viewModel.favoritesLimitHandled() },
    )
    // Closing the filter sheet only resets the local flag; the filter choices go straight to the
    // view model.
    showFilterSheet(
        state.filterViewState,
        showFilterDialog,
        viewModel::showOnlyFavorites,
        viewModel::sortBySelected,
        { showFilterDialog = false },
    )
    // Deleting from the sheet sets the same pending-deletion state, so the delete confirmation
    // dialog opens.
    modalSheet(
        selectedChannel,
        viewModel::favoritesClick,
        { tvChannelPendingForDeletion = it },
        { selectedChannel = null },
    )
    // A placeholder content with null is passed when there is no error, and visibility comes from
    // the separate null check.
    ErrorDialog(
        state.errorDialogContent ?: ErrorDialogContent(null),
        state.errorDialogContent != null,
        viewModel::errorHandled,
    )
}

/**
 * Toggles the mode: LANDSCAPE goes to PORTRAIT, while PORTRAIT or PICTURE_IN_PICTURE goes to
 * LANDSCAPE.
 */
internal fun switchFullscreen(screenMode: ScreenMode, activity: Activity) {
    setScreenOrientation(
        if (screenMode == ScreenMode.LANDSCAPE) ScreenMode.PORTRAIT else ScreenMode.LANDSCAPE,
        activity
    )
}

/**
 * Landscape locks the requested orientation and sets FLAG_FULLSCREEN, and portrait locks portrait
 * and clears the flag. A fixed requested orientation keeps device rotation from changing it
 * afterwards. PICTURE_IN_PICTURE leaves the window as it is.
 */
fun setScreenOrientation(screenMode: ScreenMode, activity: Activity) {
    when (screenMode) {
        ScreenMode.LANDSCAPE -> {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        ScreenMode.PORTRAIT -> {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        ScreenMode.PICTURE_IN_PICTURE -> Unit
    }
}
