// Stand-in: the renamed name w0.StateOwner for compose runtime's SnapshotStateList (the Compose stand-in's).
package w0

typealias StateOwner = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
