/*
 * Shows a centred spinner in a box sized like a plan card, so the layout keeps its size while the
 * plans load.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import subscription.ui.cardSize

/** A plan card's place while the plans load. */
@Composable
internal fun LoadingPlanItem() {
    Box(modifier = Modifier.size(cardSize.width, cardSize.height), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
