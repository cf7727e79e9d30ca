// Compose runtime's ComposableLambda under a renamed name (a class Java code can create).
package composable

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda(key, block, tracked)
