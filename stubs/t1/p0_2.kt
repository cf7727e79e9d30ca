// Stand-in for compose runtime's CompositionLocalProvider in compiled form under a shrunk holder (ac.ui.platform's merged class).
package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda

object p0_2 {

    /** CompositionLocalProvider(values, content) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(values: Array<ProvidedValue<*>>, content: ComposableLambda, composer: Composer, changed: Int) =
        CompositionLocalProvider(*values) { content(composer, 0) }
}
