package app.state

typealias i_2 = StateMapper2<*, *>
