// AndroidX Activity's ActivityResult under a renamed name (the real androidx.activity).
package output

typealias ResultHolder = androidx.activity.result.ActivityResult
