// Stand-in for AndroidX Browser's Custom Tabs service interface under its shortened (R8) name (the browser service can't be had).
package b

import android.net.Uri
import android.os.Bundle

interface a_2 {
    /** mayLaunchUrl: tells the browser a URL may be opened soon. */
    fun N0(callback: Any?, uri: Uri, extras: Bundle): Boolean
}
