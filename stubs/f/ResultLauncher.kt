// androidx.activity's ActivityResultLauncher under a renamed name (the real activity 1.9.0).
package f

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
