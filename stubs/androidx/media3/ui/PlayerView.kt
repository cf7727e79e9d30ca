// Stand-in for Media3 UI (androidx.media3.ui.PlayerView; Media3 1.4.0 is not served): the video surface, which shows nothing here.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import r4.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null

    /** Media3's own controls; the app draws its overlay instead. */
    var useController: Boolean = true
}
