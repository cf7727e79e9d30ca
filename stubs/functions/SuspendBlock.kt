// Kotlin's suspend function type under a renamed name (I).
package functions

fun interface SuspendBlock {
    suspend fun invoke(scope: Any?)
}
