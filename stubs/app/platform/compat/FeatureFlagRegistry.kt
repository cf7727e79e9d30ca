// Stand-in for the platform's SDK extension versions under a renamed name (Android's SdkExtensions does the work).
package app.platform.compat

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object FeatureFlagRegistry {
    /** The extension version of [sdk] on this device (API 30 and later). */
    @JvmStatic
    @RequiresApi(30)
    fun versionFor(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
