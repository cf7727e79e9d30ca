// Stand-in for Kotlin's null-check intrinsic under its shrunk name (kotlin.jvm.internal.Intrinsics.checkNotNull).
package support

object Casts {
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
