// Stand-in for Media3 UI (androidx.media3.ui.PlayerView; Media3 1.4.0 is not served): the video surface, which shows nothing here; its state description tells what plays.
package androidx.media3.ui

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import r4.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null

    /** Media3's own controls; the app draws its overlay instead. */
    var useController: Boolean = true

    /** In place of the picture, its state description: the player's item (title and URI), whether it plays, and its volume, as the player has them now. */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val p = player ?: return
        val item = p.currentMediaItem?.let { listOfNotNull(it.metadata.title, it.localConfig?.uri).joinToString(" ") } ?: "no item"
        info.stateDescription = "$item, ${if (p.isPlaying) "playing" else "not playing"}, volume ${p.getVolume()}"
    }
}
