// Stand-in for activity-compose's result callback under a shrunk name (over the real androidx.activity).
package f

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState

/** Kind 0: hands a result to the onResult function that [a] holds at that time. */
class b_2(private val a: MutableState<Any?>, private val kind: Int) : ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        check(kind == 0) { "Unknown kind $kind" }
        (a.value as (Any?) -> Any?)(result)
    }
}
