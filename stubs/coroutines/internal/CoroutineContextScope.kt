// kotlinx.coroutines' ContextScope (a CoroutineScope over a context) under a renamed name.
package coroutines.internal

typealias CoroutineContextScope = kotlinx.coroutines.CoroutineScope
