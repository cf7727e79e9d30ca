// Stand-in for a compose merged (R8) lambda class under a shrunk name (ac.foundation.text): kind 15 is a text
// input session's onEditCommand.
package app.compose

import app.util.EditProcessor
import kotlin.jvm.internal.Ref

/** Kind 15: the edit buffer [a] applies the commands; the open session [c] and onValueChange [b] get the new value. */
class t0_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        check(kind == 15) { "Unknown kind $kind" }
        val value = (a as EditProcessor).apply(p1 as List<*>)
        val session = (c as Ref.ObjectRef<*>).element as g2.TextInputSession?
        if (session != null && session.a.b.get() === session) session.b.g = value
        (b as (g2.TextFieldValue) -> Unit)(value)
        return Unit
    }
}
