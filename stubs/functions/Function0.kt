// Kotlin's Function0 as compiled code names it: a no-argument function with a boxed result.
package functions

typealias Function0 = () -> Any?
