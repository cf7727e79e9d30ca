// Guava's AbstractFuture under a renamed name (the real Guava).
package app.concurrent

import com.google.common.util.concurrent.AbstractFuture

open class FutureBase : AbstractFuture<Any?>()
