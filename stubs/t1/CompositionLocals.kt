// Stand-in for compose ui's CompositionLocals (the locals and their provider in compiled form) (ac.ui.platform).
package t1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
import app.font.FontFamilyResolver

/**
 * Each local has a default here; Compose's density, font resolver and layout direction locals
 * throw when not provided.
 */
object CompositionLocals {

    /** LocalDensity: the system display's density unless provided. */
    @JvmField
    val e: ProvidableCompositionLocal<m2.Density> = staticCompositionLocalOf { object : m2.Density {} }

    /** LocalFontFamilyResolver */
    @JvmField
    val h: ProvidableCompositionLocal<FontFamilyResolver> = staticCompositionLocalOf { f2.FontFamilyResolverImpl() }

    /** LocalLayoutDirection */
    @JvmField
    val k: ProvidableCompositionLocal<m2.LayoutDirection> = staticCompositionLocalOf { m2.LayoutDirection.Ltr }

    /** ProvideCommonCompositionLocals: the stand-in's locals come from the activity it runs in; [content] runs with them. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: s1.Owner, uriHandler: UriHandler, content: ComposableLambda, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
