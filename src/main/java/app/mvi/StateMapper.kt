package app.mvi

typealias StateMapper<S, V> = app.state.StateMapper2<S, V>
