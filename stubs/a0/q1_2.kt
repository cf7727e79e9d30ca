// Compose's merged completion-handler lambdas under a shrunk name: app.compose.SwitchLambda
// (kind 26: the recomposer's runner job completed) as a completion handler.
package a0

/** Completion handlers merged into one class; [kind] selects the body of app.compose.SwitchLambda that runs. */
class q1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Throwable?) -> Unit {
    private val lambda = app.compose.SwitchLambda(kind, a, b)

    override fun invoke(p1: Throwable?) {
        lambda(p1)
    }
}
