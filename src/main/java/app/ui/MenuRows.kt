/*
 * Builds the rows of a tappable menu. FavoriteRow and DeleteRow differ only in the colour they
 * hand to the private MenuRow, which draws an icon and a label from resource ids in that colour
 * and makes the whole row clickable.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A tappable menu row: an icon and its label, in the primary colour. */
@Composable
fun FavoriteRow(text: Int, icon: Int, onClick: () -> Unit) {
    MenuRow(text, icon, onClick) { MaterialTheme.colorScheme.primary }
}

/** A tappable menu row for a destructive action, in the error colour. */
@Composable
fun DeleteRow(text: Int, icon: Int, onClick: () -> Unit) {
    MenuRow(text, icon, onClick) { MaterialTheme.colorScheme.error }
}

/**
 * The colour comes as a composable lambda because MaterialTheme can only be read during
 * composition; it is called once for the tint and once for the text.
 */
@Composable
private fun MenuRow(text: Int, icon: Int, onClick: () -> Unit, color: @Composable () -> androidx.compose.ui.graphics.Color) {
    // clickable comes before padding, so the 8dp above and below the row also take taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = color())
        Text(stringResource(text), color = color(), style = MaterialTheme.typography.bodyLarge)
    }
}
