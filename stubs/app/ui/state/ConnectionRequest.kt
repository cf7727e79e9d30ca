// Stand-in for a compiled Compose suspend lambda under a renamed name (ac.foundation, outside code that can't be had
// here): the block an interaction collector hands each interaction to.
package app.ui.state

typealias ConnectionRequest = suspend (Any?) -> Unit
