package app.lazylist.content

import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable
import androidx.compose.runtime.State

class ReflectiveGetter(
    flags: Int,
    val mode: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0(receiver, owner, name, signature, flags) {

    /**
     * Returning this skips any reflective lookup.
     */
    override fun computeReflected(): KCallable<*> = this

    override fun get(): Any? {
        // Mode 0 reads the State value. Every other mode returns the receiver's simple
        // class name.
        return when (mode) {
            0 -> (receiver as State<*>).value
            else -> receiver.javaClass.simpleName
        }
    }

    override fun invoke(): Any? = get()
}
