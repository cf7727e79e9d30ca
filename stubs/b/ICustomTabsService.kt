// Stand-in for AndroidX Browser's Custom Tabs service interface, ICustomTabsService (the browser service can't be had).
package b

import android.net.Uri
import android.os.Bundle

/**
 * mayLaunchUrl lacks the service's fourth argument, otherLikelyBundles.
 */
interface ICustomTabsService {
    /** mayLaunchUrl: tells the browser a URL may be opened soon. */
    fun mayLaunchUrl(callback: Any?, uri: Uri, extras: Bundle): Boolean
}
