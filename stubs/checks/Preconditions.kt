// Stand-in for Guava's Preconditions.checkNotNull with a name (I).
package checks

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, name: Any?): T = value ?: throw NullPointerException(name.toString())
}
