package playlist.ui

import androidx.compose.ui.unit.dp

/** The side of the square a channel row keeps for the logo. */
val ChannelLogoSize = 48.dp
