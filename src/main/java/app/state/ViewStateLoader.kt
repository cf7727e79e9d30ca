package app.state

import sk.u_2

class ViewStateLoader(
    private val source: EffectProcessor<Any?, Any?>,
    private val input: Any?,
    private val emitter: u_2
) {

    suspend fun run() {
        // A null load result ends the run without emitting anything.
        val result = source.process(input) ?: return
        emitter.e(result)
    }
}
