// Stand-in for compose runtime's SaverScope (ac.runtime.saveable): the registry [b] says whether a value can be saved.
package v0

class SaverScope(@JvmField val b: Registry?) {
    fun interface Registry {
        /** canBeSaved */
        fun a(value: Any): Boolean
    }
}
