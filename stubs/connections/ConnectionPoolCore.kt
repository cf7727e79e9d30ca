// Stand-in for OkHttp's RealConnectionPool (I, outside code that can't be had here).
package connections

import java.util.concurrent.TimeUnit
import tasks.TaskScheduler

/** A connection pool: the task runner it cleans up on and the unit of its keep-alive time. */
class ConnectionPoolCore(@JvmField val taskRunner: TaskScheduler, @JvmField val timeUnit: TimeUnit)
