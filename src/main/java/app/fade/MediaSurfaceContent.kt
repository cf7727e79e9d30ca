/*
 * Composable that forwards all fifteen of its parameters unchanged, and in the same order, to
 * AnimationView, adding no state or logic of its own. progress stays a lambda and is not invoked
 * here.
 */
package app.fade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.animation.AnimationView
import com.airbnb.lottie.LottieComposition

@Composable
fun MediaSurfaceContent(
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
) {
    // Arguments are positional, so their order must match AnimationView's parameter list exactly.
    AnimationView(
        composition,
        progress,
        modifier,
        outlineEnabled,
        applyOpacity,
        mergePaths,
        renderMode,
        keepBounds,
        alignment,
        contentScale,
        clipToBounds,
        safeMode,
        fontMap,
        asyncMode,
        cacheComposition,
    )
}
