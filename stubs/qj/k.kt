// Stand-in for Kotlin's array functions under their shrunk (R8) name.
package qj

object k {

    /** Array.toMutableList */
    @JvmStatic
    fun Y(elements: Array<out Any?>): MutableList<Any?> = elements.toMutableList()
}
