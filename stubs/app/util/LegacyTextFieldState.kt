// Stand-in for compose foundation's LegacyTextFieldState in a renamed package (ac.foundation.text; a renderer the
// project cannot run): a text field's focus, handles, layout, callbacks and input session, kept as plain state.
package app.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import textfield.HandleState

/** A text field's state: [a] holds its text; [c] is the keyboard controller. */
class LegacyTextFieldState(@JvmField val a: TextDelegate, @JvmField val c: t1.DelegatingSoftwareKeyboardController?) {

    /** The edit buffer. */
    @JvmField
    val d = EditProcessor(g2.TextFieldValue(a.a, 0L, null))

    /** The input session while one is open. */
    @JvmField
    var e: g2.TextInputSession? = null

    /** The field's layout coordinates. */
    @JvmField
    var h: q1.LayoutCoordinates? = null

    /** The handle state. */
    @JvmField
    val k: MutableState<Any?> = mutableStateOf(HandleState.None)

    /** Whether the floating toolbar shows ([l]), and the start, end and cursor handles ([m], [n], [o]). */
    @JvmField
    val l: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val m: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val n: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val o: MutableState<Any?> = mutableStateOf(false)

    /** onValueChange and onImeActionPerformed, as the last composition gave them. */
    @JvmField
    var t: (g2.TextFieldValue) -> Unit = {}

    @JvmField
    var u: (Any?) -> Unit = {}

    /** Whether the field has focus. */
    @JvmField
    val focused: MutableState<Any?> = mutableStateOf(false)

    /** The laid-out text, once laid out. */
    @JvmField
    var layoutResult: TextLayoutResultProxy? = null

    /** The handle state. */
    fun a(): HandleState = k.value as HandleState

    /** Whether the field has focus. */
    fun b(): Boolean = focused.value as Boolean

    fun d(): TextLayoutResultProxy? = layoutResult
}

/** A text field's text delegate: the text [a]. */
class TextDelegate(@JvmField val a: a2.TextLayoutResult.Text)

/**
 * A text field's edit buffer: [b] is its value; edit commands, functions of the value here (the platform's
 * input connection, which makes Compose's commands, does not run), apply to it in order.
 */
class EditProcessor(@JvmField var b: g2.TextFieldValue) {

    @Suppress("UNCHECKED_CAST")
    fun apply(commands: List<*>): g2.TextFieldValue {
        for (command in commands) b = (command as (g2.TextFieldValue) -> g2.TextFieldValue)(b)
        return b
    }
}

/** The laid-out text [a] of a text field, with its inner field ([b]) and decoration box ([c]) coordinates. */
class TextLayoutResultProxy(@JvmField val a: a2.TextLayoutResult) {

    @JvmField
    var b: q1.LayoutCoordinates? = null

    @JvmField
    var c: q1.LayoutCoordinates? = null

    /**
     * getOffsetForPosition: nothing is measured, so glyphs have no size at the origin; a position right of or
     * below it is after the text, any other before it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(position: Long, coerceInVisibleBounds: Boolean): Int =
        if (Float.fromBits((position ushr 32).toInt()) > 0f || Float.fromBits(position.toInt()) > 0f) a.a.a.a.length else 0
}
