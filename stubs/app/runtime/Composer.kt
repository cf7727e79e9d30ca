// Stand-in for compose runtime's Composer under a renamed package (ac.runtime, outside code that can't be had here).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
