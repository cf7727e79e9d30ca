// androidx.activity's ActivityResultContract under a shrunk name (the real one).
package i

typealias b_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
