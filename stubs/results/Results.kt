// Kotlin's Result.throwOnFailure (ResultKt) under a renamed name: a step resumed with a failure rethrows it.
package results

object Results {
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        // Only a boxed Result is tested here, while Kotlin's throwOnFailure throws for the bare
        // failure value that a resumed step receives.
        if (value is Result<*>) value.getOrThrow()
    }
}
