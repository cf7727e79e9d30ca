// The holder of the shared Coil ImageLoader (Coil's singleton); the real library does the work.
package imageloading

import coil.ImageLoader

object ImageLoaderSingleton {
    @JvmField
    var instance: ImageLoader? = null

    @JvmField
    val lock = Any()
}
