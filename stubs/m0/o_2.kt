// Stand-in for compose runtime's Composer under its shrunk name (ac.runtime, outside code that can't be had here).
package m0

typealias o_2 = androidx.compose.runtime.Composer
