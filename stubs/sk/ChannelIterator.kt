// Stand-ins for kotlinx.coroutines' ReceiveChannel and its iterator under shrunk names: b waits for the next
// element (false once the channel is closed), c takes it.
package sk

typealias e_2 = kotlinx.coroutines.channels.ReceiveChannel<Any?>

class b_2(source: e_2) {
    private val iterator = source.iterator()

    suspend fun b(): Boolean = iterator.hasNext()

    fun c(): Any? = iterator.next()
}
