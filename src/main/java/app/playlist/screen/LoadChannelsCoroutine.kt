/*
 * Suspending block that scrolls the LazyListState held in channelSource to item 0 at offset 0 with
 * default mutate priority. label records progress: 0 before the scroll starts and 1 once it has
 * been requested, so a resumed call only checks the result and finishes.
 */
package app.playlist.screen

import kotlin.coroutines.Continuation
import core.Unit
import functions.BinaryAction
import intrinsics.CoroutineSingletons
import androidx.compose.foundation.lazy.LazyListState
import lazylist.ScrollToItemAction
import androidx.compose.foundation.MutatePriority
import results.Results
import kotlinx.coroutines.CoroutineScope
import suspending.SuspendLambda

class LoadChannelsCoroutine(
	@JvmField val channelSource: LazyListState,
	continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), BinaryAction<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	override fun create(o1: Any?, continuation: Continuation<*>): Continuation<kotlin.Unit> {
		@Suppress("UNCHECKED_CAST")
		return LoadChannelsCoroutine(channelSource, continuation as Continuation<Any?>) as Continuation<kotlin.Unit>
	}

	/**
	 * Builds a fresh instance through create before running it, so each call starts with its own
	 * label at 0.
	 */
	override fun invoke(o1: Any?, o2: Any?): Any? {
		return (create(o1 as CoroutineScope, o2 as Continuation<*>) as LoadChannelsCoroutine).invokeSuspend(Unit.INSTANCE)
	}

	override fun invokeSuspend(o1: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (label) {
			0 ->
				Results.throwOnFailure(o1)

			1 -> {
				Results.throwOnFailure(o1)
				return Unit.INSTANCE
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}

		// label is set before calling scroll because scroll may suspend; on resumption
		// invokeSuspend runs again and must land in branch 1 instead of scrolling a second time.
		label = 1
		// Scrolls the list back to the first item
		val result = channelSource.scroll(
			MutatePriority.Default,
			ScrollToItemAction(channelSource, 0, 0, null),
			this,
		)
		return if (suspended == result) {
			suspended
		} else {
			Unit.INSTANCE
		}
	}
}
