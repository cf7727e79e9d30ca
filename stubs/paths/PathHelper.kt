// Lottie's Utils.applyTrimPathIfNeeded under a renamed name; the real Lottie does the work.
package paths

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object PathHelper {
    @JvmStatic
    fun applyTrimPath(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
