// Stand-in for compose foundation's lazy item-provider reference (ac.foundation.lazy, outside code that can't be had here).
package b0

/** A reference whose [get] reads the current item provider. */
class n_2(private val getter: () -> Any?) {

    fun get(): Any? = getter()
}
