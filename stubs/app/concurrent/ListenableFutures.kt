// kotlinx-coroutines-guava's Deferred.asListenableFuture under a renamed package; the real library does the work.
package app.concurrent

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture as guavaFuture

fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> = guavaFuture()
