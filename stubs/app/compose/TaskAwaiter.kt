// Stand-in for Compose's IntSize packing, and a store's effect dispatch, under a merged (R8) name.
package app.compose

object TaskAwaiter {
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = w0_2.D(width, height)

    /** Sends each of a reducer's [effects] to the store's [sink], in order. */
    @JvmStatic
    suspend fun dispatchEffects(sink: kotlinx.coroutines.channels.SendChannel<Any?>, effects: List<Any?>) {
        for (effect in effects) sink.send(effect)
    }
}
