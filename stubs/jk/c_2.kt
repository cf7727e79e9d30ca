// Stand-in for Kotlin's KClass under its shrunk name (kotlin.reflect), over a Java class; Kotlin's own KClass does the work.
package jk

import kotlin.reflect.KClass

/** A class reference; [f] is its simple name. Equal to any class reference to the same class. */
@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val jClass: Class<*>) : KClass<Any> by (jClass.kotlin as KClass<Any>) {

    fun f(): String? = jClass.simpleName

    private val boxed: Class<*> get() = jClass.kotlin.javaObjectType

    override fun equals(other: Any?): Boolean = when (other) {
        is c_2 -> other.boxed == boxed
        is KClass<*> -> other.javaObjectType == boxed
        else -> false
    }

    override fun hashCode(): Int = boxed.hashCode()

    override fun toString(): String = jClass.kotlin.toString()
}
