// Stand-in for AndroidX core's font request result under a renamed name (AX): status 0 carries the font.
package fonts

import android.graphics.Typeface

class FontResult(@JvmField val font: Typeface?, @JvmField val status: Int)
