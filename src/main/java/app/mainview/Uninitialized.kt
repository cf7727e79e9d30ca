package app.mainview

import app.state.StartDestinationState

/** No start destination yet: auth is still loading. */
data object Uninitialized : StartDestinationState()
