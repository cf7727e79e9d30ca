// androidx.activity's ActivityResult under a renamed package (the real activity 1.9.0).
package result

typealias ActivityResult = androidx.activity.result.ActivityResult
