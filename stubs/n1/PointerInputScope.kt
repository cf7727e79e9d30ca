// Stand-in: the renamed name n1.PointerInputScope for compose ui's PointerInputScope (the Compose stand-in's).
package n1

typealias PointerInputScope = androidx.compose.ui.input.pointer.PointerInputScope
