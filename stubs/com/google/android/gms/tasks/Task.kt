// Stand-in for Google Play services' Task (outside code that can't be had here): a result that
// completes once, with listeners that run at once when it is already complete.
package com.google.android.gms.tasks

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

class Task<T> internal constructor() {
    private val listeners = ArrayList<(Task<T>) -> Unit>()
    var isComplete: Boolean = false
        private set
    var exception: Exception? = null
        private set
    private var value: T? = null

    var isCanceled: Boolean = false
        private set

    val isSuccessful: Boolean get() = isComplete && exception == null && !isCanceled

    val result: T
        get() {
            check(isComplete) { "Task is not yet complete" }
            exception?.let { throw RuntimeExecutionException(it) }
            if (isCanceled) throw CancellationException("Task was cancelled")
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    internal fun complete(result: T?, error: Exception?, canceled: Boolean = false) {
        val toRun = synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            isCanceled = canceled
            value = result
            exception = error
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        toRun.forEach { it(this) }
    }

    /**
     * Runs the listener on the thread that completes the task, or at once on the caller if already
     * complete, where Play services posts it to the main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        val runNow = synchronized(this) { isComplete || !listeners.add { listener.onComplete(it) } }
        if (runNow) listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        addOnCompleteListener { if (it.isSuccessful) listener.onSuccess(it.result) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        addOnCompleteListener { task -> task.exception?.let { listener.onFailure(it) } }

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> =
        addOnCompleteListener { task -> executor.execute { listener.onComplete(task) } }

    /** A task completed with what the continuation returns, or with what it throws. */
    fun <R> continueWith(continuation: Continuation<T, R>): Task<R> =
        continueWith(Executor { it.run() }, continuation)

    fun <R> continueWith(executor: Executor, continuation: Continuation<T, R>): Task<R> {
        val next = TaskCompletionSource<R>()
        addOnCompleteListener(executor) { task ->
            try {
                next.setResult(continuation.then(task))
            } catch (e: Exception) {
                // A RuntimeExecutionException thrown by reading a failed task's result is stored
                // as is, where Play services stores its cause.
                next.setException(e)
            }
        }
        return next.task
    }
}

fun interface Continuation<T, R> { fun then(task: Task<T>): R }

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

class TaskCompletionSource<T> {
    val task: Task<T> = Task()
    fun setResult(result: T?) = task.complete(result, null)
    fun setException(e: Exception) = task.complete(null, e)
    fun setCanceled() = task.complete(null, null, canceled = true)
}

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T?): Task<T> = TaskCompletionSource<T>().also { it.setResult(result) }.task

    @JvmStatic
    fun <T> forException(e: Exception): Task<T> = TaskCompletionSource<T>().also { it.setException(e) }.task

    @JvmStatic
    fun <T> forCanceled(): Task<T> = TaskCompletionSource<T>().also { it.setCanceled() }.task
}
