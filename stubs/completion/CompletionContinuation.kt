// kotlinx.coroutines' CancellableContinuation under a renamed name; the real library does the work.
package completion

typealias CompletionContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
