package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.components.avatarTextStyle

/** How a letter placeholder sets its letter: the avatar letter's style. */
@Composable
fun rememberLetterMeasurer(): TextStyle = avatarTextStyle()
