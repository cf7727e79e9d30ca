// Stand-in for Google Play services' Task (outside code that can't be had here): a result that
// completes once, with listeners that run at once when it is already complete.
package com.google.android.gms.tasks

class Task<T> internal constructor() {
    private val listeners = ArrayList<(Task<T>) -> Unit>()
    var isComplete: Boolean = false
        private set
    var exception: Exception? = null
        private set
    private var value: T? = null

    val isSuccessful: Boolean get() = isComplete && exception == null

    val result: T
        get() {
            check(isComplete) { "Task is not yet complete" }
            exception?.let { throw RuntimeExecutionException(it) }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    internal fun complete(result: T?, error: Exception?) {
        val toRun = synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            value = result
            exception = error
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        toRun.forEach { it(this) }
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        val runNow = synchronized(this) { isComplete || !listeners.add { listener.onComplete(it) } }
        if (runNow) listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        addOnCompleteListener { if (it.isSuccessful) listener.onSuccess(it.result) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        addOnCompleteListener { task -> task.exception?.let { listener.onFailure(it) } }
}

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

class TaskCompletionSource<T> {
    val task: Task<T> = Task()
    fun setResult(result: T?) = task.complete(result, null)
    fun setException(e: Exception) = task.complete(null, e)
}

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T?): Task<T> = TaskCompletionSource<T>().also { it.setResult(result) }.task
}
