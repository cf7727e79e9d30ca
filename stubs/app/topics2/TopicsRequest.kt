// Stand-in for AndroidX ad services' GetTopicsRequest (androidx.privacysandbox.ads.adservices, not served).
package app.topics2

/** A topics request: [shouldRecordObservation] records this call for later topic computation. */
class TopicsRequest(val shouldRecordObservation: Boolean = false)
