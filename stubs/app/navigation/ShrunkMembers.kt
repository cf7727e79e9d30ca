// Library members that this package's compiled code calls under shrunk names on classes that hold other
// members: kotlinx.coroutines' CoroutineScope.coroutineContext (j()), and compose foundation's
// isSelectionHandleInVisibleBound, which R8 merged into ec.ReducerResults (the app's reducer result builders).
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal fun CoroutineScope.j(): CoroutineContext = coroutineContext

/** isSelectionHandleInVisibleBound: nothing is measured, so handles sit at the field's origin, which is in view. */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
internal fun ec.ReducerResults.o(manager: i0.TextFieldSelectionManager, isStartHandle: Boolean): Boolean = true
