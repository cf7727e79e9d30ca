// Stand-in for RxJava's Predicate of an error under a renamed name (I).
package predicates

interface ErrorPredicate
