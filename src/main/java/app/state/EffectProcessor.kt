/*
 * A generic contract for effect runners: E is only consumed and M only produced.
 */
package app.state

/**
 * Runs a store's effect and gives the message to dispatch back, or null for none.
 */
interface EffectProcessor<in E, out M> {
    suspend fun process(effect: E): M
}
