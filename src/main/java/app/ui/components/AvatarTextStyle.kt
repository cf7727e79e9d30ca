package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of an avatar's letter. */
@Composable
fun avatarTextStyle(): TextStyle = MaterialTheme.typography.titleLarge
