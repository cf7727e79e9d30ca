// Stand-in for a registry entry that binds one class to another (I, Glide's registry entries).
package bindings

class ClassBinding(@JvmField val fromClass: Class<*>, @JvmField val toClass: Class<*>)
