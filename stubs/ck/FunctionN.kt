// Kotlin's function interfaces under their renamed names (ck.Function0 to Function3); the zero- and one-argument
// ones stand for callbacks, so they give Unit; the others stand for the composable lambda classes, which give a value.
package ck

typealias Function0 = () -> Unit

typealias Function1 = (Any?) -> Unit

typealias Function2 = (Any?, Any?) -> Any

typealias Function3 = (Any?, Any?, Any?) -> Any
