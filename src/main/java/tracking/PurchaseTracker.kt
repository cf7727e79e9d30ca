/*
 * Holds one process-wide flag, which starts false.
 */
package tracking

/** Marks the end of the app's start-up wiring. */
object PurchaseTracker {
    /**
     * Volatile, so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var fullyInitialized: Boolean = false
}
