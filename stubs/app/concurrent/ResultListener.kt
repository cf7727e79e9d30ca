// Guava's FutureCallback under a renamed name (app.concurrent.ResultListener).
package app.concurrent

interface ResultListener {
    fun onSuccess(result: Any?)

    fun onFailure(failure: Throwable)
}
