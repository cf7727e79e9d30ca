// Stand-in for Kotlin's KClass under its shrunk name (kotlin.reflect), over a Java class.
package jk

/** A class reference; [f] is its simple name. */
class c_2(@JvmField val jClass: Class<*>) {

    fun f(): String? = jClass.simpleName
}
