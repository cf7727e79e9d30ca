// Stand-in for kotlinx.coroutines' ProducerScope (a channel's sending side): e sends.
package sk

import kotlinx.coroutines.channels.SendChannel

/**
 * Unlike kotlinx.coroutines' ProducerScope, this is not a CoroutineScope.
 */
class ProducerScope(@JvmField val channel: SendChannel<Any?>) {
    suspend fun e(value: Any?) = channel.send(value)
}
