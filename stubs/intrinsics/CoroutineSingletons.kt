// Kotlin's CoroutineSingletons (internal to the standard library) under a renamed package: the marker a
// compiled-form suspend step returns when it suspended.
package intrinsics

/**
 * Kotlin's enum also has UNDECIDED and RESUMED; this one holds only COROUTINE_SUSPENDED.
 */
enum class CoroutineSingletons {
    COROUTINE_SUSPENDED;

    companion object {
        /** Whether [value] says a step suspended (this marker or the standard library's). */
        fun isSuspended(value: Any?): Boolean =
            value === COROUTINE_SUSPENDED || value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
