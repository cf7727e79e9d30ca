// Stand-in for Koin's Koin under shrunk member names; delegates to the real one.
@file:OptIn(KoinInternalApi::class)

package nm

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

/** A Koin container: logger [d], instance registry [c]; [M] loads modules. */
class Koin(@JvmField val koin: org.koin.core.Koin) {

    var d: ii.l1_2? = null
        set(value) {
            field = value
            if (value != null) {
                koin.setupLogger(value)
            }
        }

    @JvmField
    val c = l8.c_2(koin.instanceRegistry)

    fun M(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) {
        koin.loadModules(modules, allowOverride, createEagerInstances)
    }
}
