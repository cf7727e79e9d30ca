// Stand-in for compose ui's Density (ac.ui.unit, outside code that can't be had here); app.unit.Density
// names it too.
package m2

/** Screen density; [Q] converts dp to px, at the system display's density unless an implementation knows its own. */
interface Density {
    fun Q(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    /** Pixels per dp. */
    fun densityValue(): Float = Q(1f)

    /** Pixels per dp, under the name the app's TypedHolder calls. */
    fun density(): Float = densityValue()
}
