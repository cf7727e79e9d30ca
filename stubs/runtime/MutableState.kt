// Compose runtime's State and MutableState under renamed names (Compose stand-in).
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>

typealias ComposeSnapshotState<T> = androidx.compose.runtime.MutableState<T>

typealias ReadableState<T> = androidx.compose.runtime.State<T>

typealias ComposeState<T> = androidx.compose.runtime.State<T>
