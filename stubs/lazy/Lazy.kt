// Compose's lazy list state and scope under shortened names (Compose stand-in).
package lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

typealias ListState = LazyListState

typealias ListScope = LazyListScope

@Composable
fun rememberListState(): ListState = rememberLazyListState()
