// Stand-in for Glide's ModelLoaderFactory (I, outside code that can't be had here).
package models

/** Builds a loader, using [registry] for the loaders it delegates to. */
interface LoaderFactory {

    fun build(registry: FactoryRegistry): DataLoader
}
