// Stand-in: androidx.core's TypefaceCompatUtil (real, core 1.13.0; temp font files) under the name the app imports.
package app.fonts

typealias FontFileUtils = androidx.core.graphics.TypefaceCompatUtil
