// Stand-in for a worker thread factory (OkHttp threadFactory, I; outside code that can't be had here).
package threads

import java.util.concurrent.ThreadFactory

/** Makes daemon threads named [name]. */
class WorkerThreadFactory(@JvmField val name: String) : ThreadFactory {

    /**
     * Always daemon; OkHttp's factory takes that as a flag.
     */
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { isDaemon = true }
}
