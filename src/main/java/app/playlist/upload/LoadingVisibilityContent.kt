/*
 * Centers an indeterminate linear progress bar in a full-width box that takes only its own height;
 * declared on AnimatedVisibilityScope so it is called from inside AnimatedVisibility content.
 */
package app.playlist.upload

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.LoadingVisibilityContent(){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        LinearProgressIndicator()
    }
}
