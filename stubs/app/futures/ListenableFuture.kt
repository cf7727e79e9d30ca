// Guava's ListenableFuture under a renamed package; the real library is used.
package app.futures

typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
