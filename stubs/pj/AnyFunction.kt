// Kotlin's Function (a function of any arity) under a renamed name.
package pj

typealias AnyFunction = Function<*>
