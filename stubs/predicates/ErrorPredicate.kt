// Stand-in for RxJava's Predicate of an error under a renamed name (I).
package predicates

fun interface ErrorPredicate {
    /** True when [error] is accepted. */
    fun test(error: Throwable): Boolean
}
