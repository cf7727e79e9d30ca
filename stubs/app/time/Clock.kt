// The wall clock under a renamed name.
package app.time

object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
