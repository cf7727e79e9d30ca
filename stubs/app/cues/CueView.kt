// Stand-in for Media3 UI's SubtitleView under a renamed name (androidx.media3.ui; 1.4.0 is not served): a view that shows cues (none are produced here).
package app.cues

import android.content.Context
import android.widget.FrameLayout

class CueView(context: Context) : FrameLayout(context)
