// kotlinx.coroutines' CoroutineScope under a renamed package.
package scopes

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
