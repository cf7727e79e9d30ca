// Coil's ImageLoader under its shortened name, and the holder of the shared one (Coil's singleton); the real library does the work.
package imageloading

typealias ImageLoader = coil.ImageLoader

object ImageLoaderSingleton {
    @JvmField
    var instance: ImageLoader? = null

    @JvmField
    val lock = Any()
}
