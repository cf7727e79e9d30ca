// Stand-in for a registry entry binding a source class to a target class (I, Glide's registries).
package registry

class TypeBinding(@JvmField val sourceClass: Class<*>, @JvmField val targetClass: Class<*>)
