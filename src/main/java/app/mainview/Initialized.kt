/*
 * Start-destination state that carries the chosen destination, the bottom bar and whether ads
 * show, which defaults to shown.
 */
package app.mainview

import app.nav.core.BottomBar
import app.nav.core.Destination
import app.state.StartDestinationState

data class Initialized(
    val startDestination: Destination,
    val bottomBar: BottomBar,
    val adVisible: Boolean = true,
) : StartDestinationState()
