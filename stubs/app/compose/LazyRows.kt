// Stand-in for the compiled form of LazyListScope.items with a composable-lambda item content (Compose
// foundation, as R8 left it in app.compose): each item runs the lambda's block with the item scope and index.
package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda) =
    items(count, key) { index -> (itemContent.block as (Any?, Int, Composer, Int) -> Any?)(this, index, currentComposer, 0) }
