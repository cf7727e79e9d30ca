package functions

typealias BinaryAction<A, B, R> = (A, B) -> R
