// Stand-in for Kotlin's JVM class mapping helpers under their shrunk name.
package zg

object l {
    /** The Java class of [kClass]. */
    @JvmStatic
    fun r(kClass: jk.c_2): Class<*> = kClass.jClass

    /** Constraints of the given bounds, packed (Constraints(minWidth, maxWidth, minHeight, maxHeight)). */
    @JvmStatic
    fun d(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = m2.Constraints.of(minWidth, maxWidth, minHeight, maxHeight)
}
