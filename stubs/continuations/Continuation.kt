// Kotlin's Continuation under a renamed package.
package continuations

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
