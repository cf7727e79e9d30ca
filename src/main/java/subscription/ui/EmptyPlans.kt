/*
 * Shows a message, in the theme's primary color, saying that no subscription plans were found. It
 * is the composable drawn for the unavailable-plan list entry.
 */
package subscription.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.dramelio.player.iptv.resources.R

@Composable
internal fun EmptyPlans() {
    // The 8dp padding and full width let Center alignment place the text in the middle of the row
    // instead of at its start.
    Box(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.subscription__subs_plans_not_found),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
