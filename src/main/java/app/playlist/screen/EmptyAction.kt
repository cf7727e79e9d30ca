package app.playlist.screen

import core.Unit
import functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op callback that returns Unit. It holds nothing, so one instance is shared.
 */
class EmptyAction(arity: Int) : Lambda<Any?>(arity), Function0 {
    override fun invoke(): Any? {
        return (Unit.INSTANCE)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
