// Stand-in for kotlinx.coroutines CoroutineScope under its shrunk name.
package qk

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
