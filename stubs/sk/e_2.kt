// Stand-in for kotlinx.coroutines' Channel under a shrunk name: the real library's channel, [k] being trySend.
package sk

import kotlinx.coroutines.channels.Channel

class e_2(channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    fun k(element: Any?): Any? = trySend(element)
}
