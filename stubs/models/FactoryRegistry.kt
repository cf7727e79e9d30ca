// Stand-in for Glide's MultiModelLoaderFactory (I, outside code that can't be had here).
package models

/** The registry of loader factories. */
class FactoryRegistry
