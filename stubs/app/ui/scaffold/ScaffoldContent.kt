// Stand-ins for a material3 composable scope and its arguments under renamed names (ac.material3, outside code that
// can't be had here), as the app's RenderLambda restarts its compiled form.
package app.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The scope whose [render] RenderLambda restarts. */
interface ScaffoldContent {
    fun render(host: FragmentHost, start: Long, end: Long, handler: ContentHandler, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int)
}

/** The state [ScaffoldContent.render] is given. */
interface FragmentHost

/** The handler [ScaffoldContent.render] is given. */
interface ContentHandler
