// Stand-in: compose runtime's composableLambda() (the Compose stand-in's) under a renamed name.
package app.composable

/** composableLambda(composer, key, tracked = true, block): the holder runtime.internal.ComposableLambda2 under another name. */
typealias ComposableLambdas = runtime.internal.ComposableLambda2
