// Stand-in for Coil's DefaultRequestOptions.
package app.imaging

import app.request.ImageLoaderDefaults

object RequestDefaults {
    @JvmField
    val DEFAULT = ImageLoaderDefaults()
}
