package app.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.behavior.ScrollBehavior
import app.compose.SwitchLambda
import app.launcher.LauncherAction
import app.lazylist.content.StateActionLambda
import app.navigation.NavigationAction
import app.profile.contract.ProfileResultContract
import app.ui.avatar.ConfirmDialog
import app.ui.avatar.ConfirmDialogTexts
import by.dramelio.player.iptv.resources.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProfileScreen(
    navController: NavController
) {
    val viewModel: ProfileViewModel = koinViewModel()
    val state by viewModel.viewState.collectAsState()
    // Keyed on Unit, so the profile loads once on entering composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadProfile()
    }
    val context = LocalContext.current
    // The launcher has to be registered during composition, before anything can launch it.
    val handleCurrentPlaylistClick = rememberLauncherForActivityResult(
        ProfileResultContract(),
        SwitchLambda(
            23,
            navController,
            context
        )
    )
    // Remembered so dialog visibility survives recomposition. The logout, confirm and dismiss
    // actions all receive this same state.
    val showLogoutDialog = remember { mutableStateOf(false) }
    ProfileContent(
        viewState = state,
        onLogout = remember { StateActionLambda(showLogoutDialog, 4) },
        onItemClick = EditPlaylistClickHandler(navController),
        onRefresh = LauncherAction(handleCurrentPlaylistClick, 25),
        onEdit = NavigationAction(navController, 2),
        onClose = NavigationAction(navController, 3)
    )
    // Whether the dialog shows depends only on showLogoutDialog.
    ConfirmDialog(
        confirmDialogTexts = ConfirmDialogTexts(
            title = R.string.profile__logout_dialog_title,
            description = R.string.profile__logout_dialog_description
        ),
        showDialog = showLogoutDialog.value,
        onConfirm = ScrollBehavior(14, viewModel, showLogoutDialog),
        onDismiss = remember { StateActionLambda(showLogoutDialog, 5) }
    )
}
