// Stand-in for Coil's DefaultRequestOptions (I).
package app.imaging

import app.request.ImageLoaderDefaults

object RequestDefaults {
    @JvmField
    val DEFAULT = ImageLoaderDefaults()
}
