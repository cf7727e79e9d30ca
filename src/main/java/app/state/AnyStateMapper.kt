package app.state

/** A [StateMapper2] of any state and view state, the type the screens' mappers are bound under. */
typealias AnyStateMapper = StateMapper2<*, *>
