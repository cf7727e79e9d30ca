// Stand-in for Compose's CursorAnchorInfoController: what a text field tells the input method about its cursor.
package app.ime

import android.view.inputmethod.CursorAnchorInfo

/**
 * The field's value [j], offset mapping [l], layout [k], transform to the root [m], inner field bounds [n] and
 * decoration box bounds [o], written under the lock [c]; [e] (monitoring) or [d] (an immediate request) makes
 * the caller send them.
 */
class CursorAnchorInfoController(private val holder: ImeHolder) {
    @JvmField val c = Any()
    @JvmField var j: g2.TextFieldValue? = null
    @JvmField var l: g2.OffsetMapping? = null
    @JvmField var k: a2.TextLayoutResult? = null
    @JvmField var m: Any? = null
    @JvmField var n: c1.Rect? = null
    @JvmField var o: c1.Rect? = null
    @JvmField var e = false
    @JvmField var d = false

    /** Sends the selection to the input method; the immediate request is then answered. */
    fun a() {
        val value = j ?: return
        // Only the selection range is set; Compose's controller also adds the transform matrix,
        // insertion marker, character bounds and editor bounds.
        val info = CursorAnchorInfo.Builder().setSelectionRange((value.b ushr 32).toInt(), value.b.toInt()).build()
        holder.inputMethodManager.value.updateCursorAnchorInfo(holder.view, info)
        d = false
    }
}
