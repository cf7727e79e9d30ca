package app.state

/** The main screen's start: Uninitialized while auth loads, then Initialized. */
abstract class StartDestinationState
