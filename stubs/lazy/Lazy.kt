// Compose's rememberLazyListState under a shortened name (Compose stand-in).
package lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

@Composable
fun rememberListState(): LazyListState = rememberLazyListState()
