// Stand-in for Glide's ModelLoaderRegistry / model cache (I, outside code that can't be had here).
package models

/** A model registry; [kind] is the merged-class selector. */
class ModelRegistry(@JvmField val kind: Int)
