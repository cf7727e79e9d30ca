// Stand-in for Media3's track selection ready-count result under a renamed name (Media3 1.4.0 is not served).
package app.loading

/** A count of [ready] items out of [total]; [kind] and [flags] say what was counted. */
data class ReadyCount(val kind: Int, val flags: Int, val total: Int, val ready: Int)
