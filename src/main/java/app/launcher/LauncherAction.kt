package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * The app's merged launch actions over a result [launcher]; [kind] picks the input. Kind 25 opens
 * the document picker for a playlist file of any type.
 */
class LauncherAction(private val launcher: ActivityResultLauncher<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            25 -> (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf("*/*"))
        }
    }
}
