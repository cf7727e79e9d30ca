// Stand-in for RxJava's Disposable (I; RxJava is not a dependency of the app).
package disposables

interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}
