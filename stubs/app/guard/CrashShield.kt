// Stand-in for the Facebook SDK's crash shield manager under a renamed name (reading its flags initializes it).
package app.guard

object CrashShield {
    @JvmField
    val flags = HashSet<String>()
}
