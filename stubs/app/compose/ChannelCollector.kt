// Stand-in for an R8-merged coroutines helper in app.compose (kx.coroutines): a flow shared into a
// producer's channel from a view model's scope.
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The flow a view model shares. */
typealias SharedSource = Flow<Any?>

/** Sends each value of [source] to [channel] from [scope] until either ends. */
class ChannelCollector(scope: CoroutineScope, source: SharedSource, channel: ProducerScope<Any?>) {
    init {
        scope.launch { source.collect { channel.send(it) } }
    }
}
