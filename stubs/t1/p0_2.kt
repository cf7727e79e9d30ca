// Stand-in for compose runtime's CompositionLocalProvider in compiled form under a shrunk holder (ac.ui.platform's merged class).
package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

object p0_2 {

    /** CompositionLocalProvider(values, content) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(values: Array<ProvidedValue<*>>, content: u0.a_2, composer: Composer, changed: Int) =
        CompositionLocalProvider(*values) { content(composer, 0) }
}
