// Stand-in for kotlinx.coroutines' ReceiveChannel iterator under a shrunk name (the channel is e_2): b waits for the next
// element (false once the channel is closed), c takes it.
package sk

class b_2(source: e_2) {
    private val iterator = source.iterator()

    suspend fun b(): Boolean = iterator.hasNext()

    fun c(): Any? = iterator.next()
}
