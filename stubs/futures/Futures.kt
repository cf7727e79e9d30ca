// Guava's futures under another set of renamed names (the concurrent stand-ins; the real Guava does the work).
package futures

typealias FutureBase = concurrent.BaseFuture

typealias SettableResult = concurrent.SettableResult

/** A pending command result a consumer takes. */
class PendingResult(@JvmField val value: Any?)

typealias FutureFactory = concurrent.FutureHelpers

typealias FutureHelpers = concurrent.FutureHelpers
