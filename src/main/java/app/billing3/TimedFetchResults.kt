package app.billing3

/** TimedFetcher's answer when no value came in time. */
object VideoPlayerOverlayArgs

/** TimedFetcher's answer when the fetch completed. */
object OverlayLambdas
