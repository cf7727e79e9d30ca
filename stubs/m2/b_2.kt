// Stand-in for compose ui's Density (ac.ui.unit, outside code that can't be had here).
package m2

/** Screen density; [Q] converts dp to px, at the system display's density unless an implementation knows its own. */
interface b_2 {
    fun Q(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density
}
