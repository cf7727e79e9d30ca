/*
 * Processes the input once and emits the result to the producer, and emits nothing when the result
 * is null.
 */
package app.state

import sk.ProducerScope

class ViewStateLoader(
    private val source: EffectProcessor<Any?, Any?>,
    private val input: Any?,
    private val emitter: ProducerScope
) {

    suspend fun run() {
        val result = source.process(input) ?: return
        emitter.e(result)
    }
}
