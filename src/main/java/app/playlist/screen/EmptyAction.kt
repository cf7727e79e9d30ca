/*
 * A shared no-argument lambda that does nothing and returns Unit, exposed as INSTANCE.
 */
package app.playlist.screen

import core.Unit
import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return (Unit.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
