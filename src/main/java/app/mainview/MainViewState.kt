/*
 * Holds the start-destination state that the main view is built from.
 */
package app.mainview

import app.state.StartDestinationState

data class MainViewState(
    val startDestination: StartDestinationState
)
