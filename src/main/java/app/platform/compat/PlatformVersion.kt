/*
 * Answers whether the device runs Android S or later, counting R builds whose preview codename is
 * at least S, and queries FeatureFlagRegistry once when the object is first used.
 */
package app.platform.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * Platform version checks.
 */
object PlatformVersion {

    /**
     * Set to 0 and never assigned afterward.
     */
    @JvmField
    val extensionLevel: Int = 0

    init {
        // Queries the registry for each level from R on; the results are not kept.
        val level = Build.VERSION.SDK_INT
        if (level >= Build.VERSION_CODES.R) FeatureFlagRegistry.versionFor(Build.VERSION_CODES.R)
        if (level >= Build.VERSION_CODES.R) FeatureFlagRegistry.versionFor(Build.VERSION_CODES.S)
        if (level >= Build.VERSION_CODES.R) FeatureFlagRegistry.versionFor(Build.VERSION_CODES.TIRAMISU)
        if (level >= Build.VERSION_CODES.R) FeatureFlagRegistry.versionFor(SdkExtensions.AD_SERVICES)
    }

    @JvmStatic
    fun isCodenameAtLeast(codename: String, actualCodename: String): Boolean {
        // A release build reports REL and never counts. Otherwise codenames compare alphabetically
        // after uppercasing, so "Tiramisu" against "S" is true.
        return "REL" != actualCodename && actualCodename.uppercase(Locale.ROOT)
            .compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    @JvmStatic
    fun isAndroidSOrNewer(): Boolean {
        // && binds tighter than ||, so the codename check applies only on R.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.R
                && isCodenameAtLeast("S", Build.VERSION.CODENAME)
    }
}
