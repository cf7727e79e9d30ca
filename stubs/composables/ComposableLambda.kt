// Compose runtime's ComposableLambda under another renamed package (the Compose stand-in's).
package composables

typealias ComposableLambda = composable.ComposableLambda
