// Stand-in for lottie-compose's LottieAnimation under a renamed name (it needs real Compose): hands on to the lottie-compose stand-in, which records the frame shown; the drawing options are not used.
package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

@Composable
fun AnimationView(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
    outlineEnabled: Boolean,
    applyOpacity: Boolean,
    mergePaths: Boolean,
    renderMode: Int,
    keepBounds: Boolean,
    alignment: Alignment,
    contentScale: ContentScale,
    clipToBounds: Boolean,
    safeMode: Boolean,
    fontMap: Map<String, Any>?,
    asyncMode: Int,
    cacheComposition: Boolean,
) = LottieAnimation(composition, progress, modifier)
