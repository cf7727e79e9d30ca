// kotlinx.coroutines' Job and Deferred under renamed names (the real library).
package coroutines

typealias JobHandle = kotlinx.coroutines.Job

typealias DeferredHandle = kotlinx.coroutines.Deferred<Any?>
