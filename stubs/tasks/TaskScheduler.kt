// Stand-in for OkHttp's TaskRunner (I, outside code that can't be had here).
package tasks

/** A task runner; [INSTANCE] is the shared one. */
class TaskScheduler {

    companion object {

        @JvmField
        val INSTANCE = TaskScheduler()
    }
}
