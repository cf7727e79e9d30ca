// Stand-in for a Glide model loader over a registry (I, outside code that can't be had here).
package models

/** A loader over [registry]; [kind] is the merged-class selector. */
class CachedLoader(@JvmField val registry: ModelRegistry, @JvmField val kind: Int) : DataLoader
