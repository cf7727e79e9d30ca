// Stand-in for kotlinx.coroutines' ProducerScope (a channel's sending side) under its shrunk name: e sends.
package sk

import kotlinx.coroutines.channels.SendChannel

class u_2(@JvmField val channel: SendChannel<Any?>) {
    suspend fun e(value: Any?) = channel.send(value)
}
