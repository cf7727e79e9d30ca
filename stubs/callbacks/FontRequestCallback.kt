// Stand-in for AndroidX core's FontsContractCompat.FontRequestCallback under a renamed name (AX).
package callbacks

import android.graphics.Typeface

/**
 * An interface with both methods abstract, where AndroidX core's callback is a class whose methods
 * do nothing by default.
 */
interface FontRequestCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)

    fun onTypefaceRequestFailed(reason: Int)
}
