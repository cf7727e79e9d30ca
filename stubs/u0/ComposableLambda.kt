// Stand-in: compose runtime's ComposableLambda (the Compose stand-in's) under the u0 name.
package u0

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
