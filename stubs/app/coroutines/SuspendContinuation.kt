// Kotlin's Continuation under a renamed name (a type Java code can use).
package app.coroutines

interface SuspendContinuation : kotlin.coroutines.Continuation<Any?>
