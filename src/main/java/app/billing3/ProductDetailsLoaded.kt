package app.billing3

/** ProductDetailsLoader's answer once the params of the returned products are stored. */
object ProductDetailsLoaded
