// Guava's Futures.CallbackListener under a merged (R8) class (app.listeners.FutureListener, kind 12): hands a done future's result to a callback.
package app.listeners

import app.concurrent.ResultListener
import app.futures.FutureUtils
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class FutureListener(private val kind: Int, private val future: Future<*>, private val callback: ResultListener) : Runnable {
    override fun run() {
        val value = try {
            FutureUtils.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
