// Stand-in for Koin's InstanceRegistry under its shrunk name; delegates to the real one.
package l8

import org.koin.core.registry.InstanceRegistry

/** The registry of definitions; [c] is its map of instance factories. */
class c_2(@JvmField val registry: InstanceRegistry) {

    val c: Map<String, *>
        get() = registry.instances
}
