// Stand-in for AndroidX ad services' AdServicesInfo (androidx.privacysandbox.ads.adservices, not served).
package app.adservices

import android.os.ext.SdkExtensions

object AdServicesInfo {
    /** The device's AdServices extension level (API 30 and later). */
    fun getAdServicesVersion(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
