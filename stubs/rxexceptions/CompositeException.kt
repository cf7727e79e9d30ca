// Stand-in for RxJava's CompositeException (I): several errors as one.
package rxexceptions

/**
 * Every error counts here, duplicates too, and an empty list is accepted, while RxJava drops
 * duplicates and throws when there are no errors.
 */
class CompositeException(vararg errors: Throwable) : RuntimeException("${errors.size} exceptions occurred.", errors.firstOrNull())
