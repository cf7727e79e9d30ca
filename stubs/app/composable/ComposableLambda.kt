// Stand-in: compose runtime's ComposableLambda and composableLambda() (the Compose stand-in's) under renamed names.
package app.composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block): the holder runtime.internal.ComposableLambda2 under another name. */
typealias ComposableLambdas = runtime.internal.ComposableLambda2
