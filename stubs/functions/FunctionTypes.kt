// Kotlin's function types (kotlin.jvm.functions.Function1, 3 and 4) as compiled code names them: boxed arguments and result.
package functions

typealias Function1Action = (Any?) -> Any?

typealias ComposableFunction = (Any?, Any?, Any?) -> Any?

typealias ComposeAction1 = (Any?, Any?, Any?, Any?) -> Any?
