/*
 * Draws one fixed-size plan card: the month count, its plural unit word, the price and, when
 * enabled is false, a current-plan label, stacked in a rounded, bordered, clickable column.
 * Selection changes only the border width and fill color. An optional discount badge is layered
 * over the card's top edge, and a tap passes the plan's month count, not its product id, to
 * onClick.
 */
package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.subscription.PlanCompactItem
import by.dramelio.player.iptv.resources.R

@Composable
internal fun SubscriptionPlanItem(
    item: PlanCompactItem,
    selected: Boolean,
    onClick: (Int) -> Unit,
) {
    // Box paints its children in order, so the badge declared after the column is drawn on top of
    // it, anchored at TopCenter.
    Box(
        modifier = Modifier.size(cardSize.width, cardSize.height),
        contentAlignment = Alignment.TopCenter,
    ) {
        // A selected card's border doubles from 2dp to 4dp.
        val borderWidth = if (selected) 4.dp else 2.dp
        // When not selected, the fill matches the screen background, so only the thin border
        // outlines the card.
        val itemColor = if (selected) {
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            MaterialTheme.colorScheme.background
        }
        // The 5dp top offset lets the badge overhang the card's upper edge. The clip comes before
        // clickable, so the ripple stays inside the rounded corners. The vertical padding follows
        // clickable, so the whole card still takes taps.
        Column(
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .background(itemColor, RoundedCornerShape(16.dp))
                .border(borderWidth, MaterialTheme.colorScheme.secondary, RoundedCornerShape(16.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                    onClick = { onClick(item.monthsCount) },
                )
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "${item.monthsCount}",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.headlineLarge.copy(textAlign = TextAlign.Center),
            )
            // The unit word follows the plural rules for monthsCount; in English, 1 gives the
            // singular form and 12 the plural. The number itself comes from the Text above.
            Text(
                text = LocalContext.current.resources.getQuantityString(
                    R.plurals.subscription__month,
                    item.monthsCount,
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
            )
            Text(
                text = item.price,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
            )
            // Only a plan with enabled set to false shows this label, in the tertiary color.
            if (!item.enabled) {
                Text(
                    text = stringResource(R.string.subscription__current_plan),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleSmall.copy(textAlign = TextAlign.Center),
                )
            }
        }
        // No badge is drawn when discount is null. Otherwise %s inserts the value's string form,
        // so a discount of "20%" reads "SAVE 20%".
        item.discount?.let {
            Text(
                text = "SAVE %s".format(it),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.tertiaryContainer,
                        shape = RoundedCornerShape(16.dp),
                    ),
                style = MaterialTheme.typography.bodySmall.copy(textAlign = TextAlign.Center),
                color = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
