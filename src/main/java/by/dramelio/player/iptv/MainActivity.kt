/*
 * The single activity that draws edge to edge behind transparent status-bar scrims and hands all
 * of its UI to the MainContent composable.
 */
package by.dramelio.player.iptv

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.mainview.DispatchingAction

class MainActivity : ComponentActivity() {


    /**
     * NONE mode skips locking, so the first read must not happen on several threads at once.
     */
    val lazyState: Any by lazy(LazyThreadSafetyMode.NONE, DispatchingAction(this, 0))

    companion object {
        @JvmField
        val initialFlags: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up before setContent so the content is laid out edge to edge from its first frame.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            )
        )
        setContent {
            MainContent(this@MainActivity)
        }

    }
}
