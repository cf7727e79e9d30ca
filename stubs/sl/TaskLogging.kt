// Stand-in for OkHttp's task runner names under their shortened (R8) names (the served OkHttp keeps these internal): a task's name, its queue's name, and the runner's logger.
package sl

import java.util.logging.Logger

/** A task named [a]. */
class a_2(@JvmField val a: String)

/** A task queue named [b]. */
class c_2(@JvmField val b: String)

object e_2 {
    @JvmField
    val j: Logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner")
}
