// Stand-in for Coil's RealImageLoader under a renamed name: its request defaults, made when first read.
package app.compose.painter

class ImageLoaderHost(@JvmField val lazyDefaults: Lazy<coil.request.DefaultRequestOptions>)
