// Stand-in for Firebase datatransport's critical section under a renamed name: work done under the store's guard.
package signal

fun interface BatchListener {
    fun execute(): Any?
}
