// Stand-in for compose runtime's ComposableLambda under its shrunk name (ac.runtime.internal, outside code that can't be had here).
package u0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
