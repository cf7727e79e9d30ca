/*
 * One-argument callback whose constructor fixes `mode`. Mode 0 sets two pop flags and hands a
 * back-stack entry to the NavController with a flag and saved states. Mode 1 stores new layout
 * coordinates for a text field and pushes the resulting layout data to the selection state and the
 * input session. Mode 2 handles a tap at an offset. The five slots hold different types per
 * constructor and invoke casts them by mode, so each mode only works with the constructor that
 * sets it.
 */
package app.navigation

import app.compose.w0_2
import app.compose.z0_2
import androidx.compose.ui.focus.FocusRequester
import textfield.HandleState
import app.util.LegacyTextFieldState
import g2.OffsetMapping
import g2.TextFieldValue
import i0.TextFieldSelectionManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import t1.DelegatingSoftwareKeyboardController
import t1.WindowInfo
import app.ime.InputCommand

class TextFieldInteractionLambda : Lambda<Any>, (Any?) -> Any {

    constructor(
        state: LegacyTextFieldState,
        focusRequester: FocusRequester,
        j: Boolean,
        q0Var: TextFieldSelectionManager,
        offsetMapping: OffsetMapping,
    ) : super(1) {
        // Tap handling. Here `target` is a FocusRequester and `holder` is a TextFieldSelectionManager, unlike mode 1,
        // where the same slots hold TextFieldSelectionManager and TextFieldValue.
        mode = 2
        this.state = state
        this.target = focusRequester
        this.enabled = j
        this.holder = q0Var
        this.extra = offsetMapping
    }

    /**
     * For mode 1, `target` holds the selection manager and `holder` the TextFieldValue. `enabled`
     * gates everything past the coordinate update.
     */
    constructor(
        state: LegacyTextFieldState,
        enabled: Boolean,
        unused2: WindowInfo,
        q0Var: TextFieldSelectionManager,
        singleLineLayoutCoordProvider: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) : super(1) {
        mode = 1
        this.state = state
        this.enabled = enabled
        this.target = q0Var
        this.holder = singleLineLayoutCoordProvider
        this.extra = offsetMapping
    }

    /**
     * For mode 0, both BooleanRefs are set before `m` runs, and `enabled` is passed to `m`
     * unchanged.
     */
    constructor(
        didPop: Ref.BooleanRef,
        receivedPop: Ref.BooleanRef,
        navController: NavController,
        flag: Boolean,
        savedStates: ArrayDeque<Any?>,
    ) : super(1) {
        mode = 0
        this.state = didPop
        this.target = receivedPop
        this.holder = navController
        this.enabled = flag
        this.extra = savedStates
    }

    @JvmField val mode: Int
    @JvmField val enabled: Boolean
    @JvmField val state: Any
    @JvmField val target: Any
    @JvmField val holder: Any
    @JvmField val extra: Any

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val entry = p1 as k
                (state as Ref.BooleanRef).element = true
                (target as Ref.BooleanRef).element = true
                (holder as NavController).m(entry, enabled, extra as ArrayDeque<Any?>)
                return Unit
            }
            1 -> {
                // Stores the new layout coordinates and refreshes handles and the input session
                val coordinates = p1 as q1.LayoutCoordinates
                val singleLine = state as LegacyTextFieldState
                // The coordinates are stored on the state, and on the layout state's `b` when one
                // exists, even when `enabled` is false.
                singleLine.h = coordinates
                val gm = singleLine.d()
                if (gm != null) {
                    gm.b = coordinates
                }
                if (enabled) {
                    // In Selection state, the manager's `m` or `j` runs depending on the state's
                    // `l`. After that, `m` and `n` are refreshed for the two ends (true and
                    // false), and `o` is set from the value's `b`. In Cursor state, only `o` is
                    // set.
                    if (singleLine.a() == HandleState.Selection) {
                        if (singleLine.l.value as Boolean) {
                            (target as TextFieldSelectionManager).m()
                        } else {
                            (target as TextFieldSelectionManager).j()
                        }
                        singleLine.m.value = ec.ReducerResults.o(target as TextFieldSelectionManager, true)
                        singleLine.n.value = ec.ReducerResults.o(target as TextFieldSelectionManager, false)
                        singleLine.o.value = a2.b0_2.b((holder as TextFieldValue).b)
                    } else if (singleLine.a() == HandleState.Cursor) {
                        singleLine.o.value = ec.ReducerResults.o(target as TextFieldSelectionManager, true)
                    }
                    g0.q0_2.o(singleLine, holder as TextFieldValue, extra as OffsetMapping)
                    val gmState = singleLine.d()
                    if (gmState != null) {
                        val singleLineLayoutCoordProvider = holder as TextFieldValue
                        val offsetMapping = extra as OffsetMapping
                        val textInputSession = singleLine.e
                        // Layout data reaches the session only when all of these hold: a session
                        // exists, `b()` is true, the coordinates' `h()` is true, and inner
                        // coordinates are present.
                        if (textInputSession != null && singleLine.b()) {
                            val layoutCoords = gmState.b
                            if (layoutCoords != null && layoutCoords.h()) {
                                val innerCoords = gmState.c
                                if (innerCoords != null) {
                                    val layoutResult = gmState.a
                                    val y = z0_2(layoutCoords, 18)
                                    val textLayoutRect = w0_2.Z(layoutCoords)
                                    val coords = layoutCoords.v(innerCoords, false)
                                    // Only the currently active session may update the layout info
                                    if (textInputSession.a.b.get() == textInputSession) {
                                        val l2 = textInputSession.b.l_2
                                        // All six fields are written inside one synchronized block
                                        // on `l2.c`, and `a()` runs inside that block only when
                                        // `e` or `d` is set.
                                        synchronized(l2.c) {
                                            l2.j = singleLineLayoutCoordProvider
                                            l2.l = offsetMapping
                                            l2.k = layoutResult
                                            l2.m = y
                                            l2.n = textLayoutRect
                                            l2.o = coords
                                            if (l2.e || l2.d) {
                                                l2.a()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Handles a tap: focus the field or show the keyboard, then move the cursor
                val position = (p1 as c1.Offset).a
                val singleLine = state as LegacyTextFieldState
                // An unfocused field requests focus. A focused field with `enabled` false issues
                // ShowKeyboard, but only when the controller input's `b` is non-null.
                if (!singleLine.b()) {
                    (target as FocusRequester).requestFocus()
                } else if (!enabled) {
                    val service = singleLine.c
                    if (service != null) {
                        val input = (service as DelegatingSoftwareKeyboardController).a
                        if (input.b.get() != null) {
                            input.a.a(InputCommand.ShowKeyboard)
                        }
                    }
                }
                // `b()` is read again after the focus request instead of reusing the first result.
                if (singleLine.b()) {
                    if (singleLine.a() != HandleState.Selection) {
                        val gmState = singleLine.d()
                        if (gmState != null) {
                            // The tap position goes through the layout state's `b` and then the
                            // OffsetMapping's `a`. The resulting offset is passed twice to
                            // fe.a_2.g to build the new value.
                            val value = gmState.b(position, true)
                            val offset = (extra as OffsetMapping).a(value)
                            val newValue = g2.TextFieldValue.a(singleLine.d.b as TextFieldValue, null, fe.a_2.g(offset, offset), 5)
                            singleLine.t.invoke(newValue)
                            // The Cursor handle state is set only when the length read here is
                            // positive. A length of 0 leaves the handle state as it was.
                            if (singleLine.a.a.a.length > 0) {
                                singleLine.k.value = HandleState.Cursor
                            }
                        }
                    } else {
                        // In Selection state, the tap is passed to the selection manager's `e` and
                        // the cursor is not moved.
                        val helper = holder as TextFieldSelectionManager
                        helper.e(c1.Offset(position))
                    }
                }
                return Unit
            }
        }
    }
}
