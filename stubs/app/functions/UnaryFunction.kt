// Kotlin's Function1 under a renamed name (a type Java code can use).
package app.functions

interface UnaryFunction : (Any?) -> Any?
