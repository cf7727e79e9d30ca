// Stand-in for a merged (R8) runnable (AX): kind 6 hands a retrieved font to its callback.
package tasks

import android.graphics.Typeface
import callbacks.FontRequestCallback

class TaggedRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        (target as FontRequestCallback).onTypefaceRetrieved(value as Typeface?)
    }
}
