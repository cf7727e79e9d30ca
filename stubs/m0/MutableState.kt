// Stand-in: the shrunk name m0.MutableState for compose runtime's MutableState (the Compose stand-in's).
package m0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
