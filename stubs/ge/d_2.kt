// Stand-in for AndroidX Browser's Custom Tabs prefetch holder (Google Maven only; the browser service can't be had): the bound client, its session, and their lock.
package ge

import java.util.concurrent.locks.ReentrantLock

object d_2 {
    /** The connected client, once a browser's service is bound. */
    @JvmField
    var a: Client? = null

    /** The session made from the client. */
    @JvmField
    var b: Session? = null

    @JvmField
    val c = ReentrantLock()

    /** A bound Custom Tabs service. */
    class Client(private val service: b.ICustomTabsService) {
        /** A new session reporting to [callback]. */
        fun b(callback: Any?): Session = Session(service, callback)
    }

    /** A session: the service [b] and the callback [c] it reports to. */
    class Session(@JvmField val b: Any, @JvmField val c: Any?)
}
