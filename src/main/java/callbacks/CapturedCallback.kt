/*
 * Wraps a callback so that each call passes a captured row's channel instead of the call's own
 * argument.
 */
package callbacks

import app.channels.ChannelEntry
import core.Unit
import kotlin.jvm.internal.Lambda

/**
 * A one-argument callback bound to the list row it was made for: [kind] 19 (the row's delete)
 * hands [callback] the channel of [captured] (a ChannelEntry), whatever it is called with.
 */
class CapturedCallback(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The argument is ignored; a captured value that is not a ChannelEntry throws
        // ClassCastException.
        callback((captured as ChannelEntry).domainMeta.tvChannel)
        return Unit.INSTANCE
    }
}
