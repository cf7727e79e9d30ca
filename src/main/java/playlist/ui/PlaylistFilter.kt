/*
 * Builds a modal bottom sheet for filtering and sorting the playlist. showFilterSheet composes the
 * sheet only while show is true and fills it with filterContent. filterContent renders a favorites
 * switch, a divider and one radio row per SortOrder entry through sortOptionRow. No selection is
 * stored here: the current FilterViewState comes from the caller, and every change goes back
 * through onVideoSizeChanged, onSortChange and hide. The sheet therefore shows a new value only
 * after the caller passes an updated state.
 */
package playlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import by.dramelio.player.iptv.resources.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showFilterSheet(
    filterViewState: FilterViewState,
    show: Boolean,
    onVideoSizeChanged: (Boolean) -> Unit,
    onSortChange: (SortOrder) -> Unit,
    hide: () -> Unit,
) {
    // The sheet state is remembered before the show check, so it persists across recompositions
    // whether or not the sheet is visible. skipPartiallyExpanded opens the sheet straight to full
    // height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe-down or outside tap only calls hide. The sheet leaves composition once the caller
    // sets show to false.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = hide,
            sheetState = sheetState,
            contentColor = Color.Transparent,
        ) {
            filterContent(
                state = filterViewState,
                onVideoSizeChanged = onVideoSizeChanged,
                onSortChange = onSortChange,
            )
        }
    }
}

@Composable
fun sortOptionRow(
    currentSort: SortOrder,
    option: SortOrder,
    onSortChange: (SortOrder) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(option.labelRes),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.secondary,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Selection is decided by equality with sortBy, so exactly one row is checked whenever
        // sortBy is one of the entries. Clicking reports the option even if it is already
        // selected.
        RadioButton(
            selected = currentSort == option,
            onClick = { onSortChange(option) },
        )
    }
}

@Composable
fun filterContent(
    state: FilterViewState,
    onVideoSizeChanged: (Boolean) -> Unit,
    onSortChange: (SortOrder) -> Unit,
) {
    // The 108dp bottom padding leaves empty space below the last sort row inside the sheet.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 108.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = stringResource(R.string.playlist__filter_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.playlist__show_favorites),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Each toggle reports the new checked value through onVideoSizeChanged. The switch
            // moves only when the caller supplies a state with showOnlyFavorites changed.
            Switch(
                checked = state.showOnlyFavorites,
                onCheckedChange = onVideoSizeChanged,
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f)
        )

        Text(
            text = stringResource(R.string.playlist__sort_by),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall,
        )

        // Rows follow SortOrder's declaration order. For example, with three entries and sortBy
        // equal to the second, three rows are drawn and only the second radio is selected.
        SortOrder.entries.forEach { order ->
            sortOptionRow(
                currentSort = state.sortBy,
                option = order,
                onSortChange = onSortChange,
            )
        }
    }
}
