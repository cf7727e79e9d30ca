/*
 * A suspend block, run in a coroutine scope, that passes the picture-in-picture setting to the
 * activity as its auto-enter flag. Each run builds fresh params from the state's current value.
 */
package app.player

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The setting effect from Android 12 on: the activity enters picture-in-picture by itself on
 * leaving exactly while [state] (the setting) is true.
 */
@RequiresApi(Build.VERSION_CODES.S)
class ActivitySettingLauncher(
    private val activity: Activity,
    private val state: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the Boolean value true turns auto-enter on. Null, or any other value, turns it off.
        activity.setPictureInPictureParams(PictureInPictureParams.Builder().setAutoEnterEnabled(state.value == true).build())
    }
}
