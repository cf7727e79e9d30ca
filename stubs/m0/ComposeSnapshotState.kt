// Stand-in: the renamed name m0.ComposeSnapshotState for compose runtime's MutableState (the Compose stand-in's).
package m0

typealias ComposeSnapshotState<T> = androidx.compose.runtime.MutableState<T>
