// Stand-in for Kotlin's JVM class mapping helpers under their shrunk name.
package zg

object l {
    /** The Java class of [kClass]. */
    @JvmStatic
    fun r(kClass: jk.c_2): Class<*> = kClass.jClass
}
