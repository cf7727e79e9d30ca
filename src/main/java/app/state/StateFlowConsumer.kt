/*
 * Takes the flow held in source._2 and collects it, passing each value through a
 * ForwardingCollector to the sink.
 */
package app.state

import app.playlist.screen.PlaylistLoadContinuation
import app.ui.scaffold.ForwardingCollector
import app.util.MultiHolder
import tk.f1_2

class StateFlowConsumer(
    private val source: MultiHolder,
    private val sink: PlaylistLoadContinuation
) {

    suspend fun run() {
        // The cast throws ClassCastException unless _2 holds an f1_2.
        val flow = source._2 as f1_2
        flow.collect(ForwardingCollector(sink, 1))
    }
}
