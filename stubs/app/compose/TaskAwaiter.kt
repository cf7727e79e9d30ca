// Stand-in for Compose's IntSize packing, and a store's effect dispatch, under a merged (R8) name (C).
package app.compose

object TaskAwaiter {
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Sends each of a reducer's [effects] to the store's [sink], in order. */
    @JvmStatic
    suspend fun dispatchEffects(sink: kotlinx.coroutines.channels.SendChannel<Any?>, effects: List<Any?>) {
        for (effect in effects) sink.send(effect)
    }
}
