/*
 * Variance lets a mapper of a supertype state, or of a subtype view, stand in.
 */
package app.state

/**
 * Maps a screen's store state to the view state the screen shows.
 */
interface StateMapper2<in S, out V> {
    fun map(state: S): V
}
