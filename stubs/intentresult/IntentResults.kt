// AndroidX Activity's ActivityResult and IntentSenderRequest under renamed names (the real androidx.activity).
package intentresult

typealias IntentResultHolder = androidx.activity.result.ActivityResult

typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
