package app.state

/**
 * Runs a screen's effect and gives the message it produces for the reducer.
 */
interface Analytics<in E, out M> {
    suspend fun process(effect: E): M
}
