// AndroidX Activity's IntentSenderRequest under a renamed name (the real androidx.activity). The app builds one
// from a parcel with the four-value constructor, which androidx.activity keeps internal: through this alias the
// build accepts the call, so the alias stays.
package intentresult

typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
