// Stand-in for Firebase datatransport's database function under a renamed name: work done on the store's database.
package synchronization

fun interface StateListener {
    fun apply(database: Any?): Any?
}
