/*
 * Wraps a deferred call to either LazyItems.itemContent or FontLoader.pinnableItem. The private
 * constructor is reachable only through the two typed constructors, which fix variant to 0 or 1 so
 * the later casts match.
 */
package app.compose.lambdas

import app.billing.reducers.FontLoader
import app.lazylist.content.LazyItemProvider
import ec.LazyItems
import kotlin.jvm.internal.Lambda
import m0.ComposeRuntime
import androidx.compose.runtime.internal.ComposableLambda
import v0.StateHolder
import androidx.compose.runtime.Composer

// Two composable lambdas share this class; [variant] selects which body runs.
class ContentLambda private constructor(
    val variant: Int,
    val value: Any?,
    val flags: Int,
    val changed: Int,
    val content: Any?,
    val state: Any?,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Variant 0 passes content and state to LazyItems.itemContent, and variant 1 passes them to
     * FontLoader.pinnableItem.
     */
    constructor(content: LazyItemProvider, state: StateHolder, flags: Int, value: Any?, changed: Int) : this(
        variant = 0,
        value = value, flags = flags, changed = changed,
        content = content, state = state
    )

    /**
     * Selects variant 1, whose content must be a ConnectionState and whose state must be a
     * ComposableLambda.
     */
    constructor(value: Any?, flags: Int, content: ConnectionState, state: ComposableLambda, changed: Int) : this(
        variant = 1,
        value = value, flags = flags, changed = changed,
        content = content, state = state
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The incoming int is discarded and the stored changed is used instead. Its lowest
                // bit is set first, so 0x10 becomes 0x11 before updateChangedFlags.
                LazyItems.itemContent(content as LazyItemProvider, state as StateHolder, flags, value, composer, ComposeRuntime.updateChangedFlags(changed or 1))
                Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Any variant other than 0 lands here, with the same or-1 step applied to changed.
                FontLoader.pinnableItem(value, flags, content as ConnectionState, state as ComposableLambda, composer, ComposeRuntime.updateChangedFlags(changed or 1))
                Unit
            }
        }
    }
}
