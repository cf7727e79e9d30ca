// WorkManager's SettableFuture under a renamed name (AX; work-runtime is not served): Guava's settable future (concurrent.FutureResult).
package futures

typealias ResultFuture = concurrent.FutureResult
