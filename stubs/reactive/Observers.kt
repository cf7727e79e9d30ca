// Stand-ins for RxJava's SingleObserver, CompletableObserver and MaybeObserver (I; RxJava is not a
// dependency of the app).
package reactive

import disposables.Disposable

interface SingleObserver {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}

interface CompletableObserver {
    fun onSubscribe(disposable: Disposable)

    fun onComplete()

    fun onError(e: Throwable)
}

interface MaybeObserver {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)

    fun onComplete()
}
