// Stand-ins for a material3 sheet's value observer under renamed names (ac.material3, outside code that can't be had
// here): snapshotFlow over a reader of the sheet's state, collected into an observer that reports each value.
package app.ui.scaffold

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

/** Told each value a sheet comes to rest at. */
fun interface ResultReceiver {
    fun onResult(value: Any?)
}

/** A reader of [state] (kind 0: the value it rests at). */
class OverlayLambdas(private val state: SheetStateCore, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.currentValueState.value
}

/** Reports each value [OverlayLambdas] reads to [receiver] (a compiled suspend lambda: its completion comes last). */
class SheetStateObserver(private val receiver: ResultReceiver, state: SheetStateCore, completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = receiver.onResult(value)
}

/** snapshotFlow([reader]).collect([observer]): the reader's value now and on each change. */
@Suppress("UnusedReceiverParameter")
suspend fun MaterialThemeHelper.observeChanges(reader: () -> Any?, observer: FlowCollector<Any?>) = snapshotFlow(reader).collect(observer)
