// Guava's ListenableFuture and MoreExecutors.directExecutor() under their shrunk (R8) names (lg.v_2, lg.q_2); Guava does the work.
package lg

import java.util.concurrent.Executor

/** ListenableFuture under its shrunk name; Java callers name it, so it is an interface and not an alias. */
interface v_2<V> : com.google.common.util.concurrent.ListenableFuture<V>

/** The direct executor: runs each task on the calling thread. */
enum class q_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
