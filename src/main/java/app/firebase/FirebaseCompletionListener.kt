/*
 * Hands a completed Google Play services Task to whatever coroutine waits in action, with kind
 * choosing how the outcome is delivered. Kind 0 passes on the raw result or exception. Kind 1
 * turns a Firestore query snapshot into a list of FirebaseSubscriptionPlan. Any other kind resumes
 * with Unit whatever the task's outcome.
 */
package app.firebase

import by.dramelio.player.iptv.feature.billing.domain.model.FirebaseSubscriptionPlan
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.CancellableContinuation
import qk.l

class FirebaseCompletionListener(
    @JvmField val action: Any,
    @JvmField val kind: Int
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                val continuation = action as l<Any?>
                val exception = task.exception
                // An exception is checked before the cancelled flag, so a task that has one always
                // resumes with failure and never reaches y.
                if (exception == null) {
                    if (task.isCanceled) {
                        continuation.y(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    continuation.resumeWith(
                        Result.failure(exception)
                    )
                }
            }
            1 -> {
                // This branch never inspects task.exception and reads task.result straight away as
                // a QuerySnapshot.
                val snapshot = task.result as QuerySnapshot
                val plans = ArrayList<FirebaseSubscriptionPlan>()
                for (document in snapshot.documents) {
                    val plan = document.toObject(
                        FirebaseSubscriptionPlan::class.java
                    )
                    // Documents that toObject maps to null are dropped, so the list can hold fewer
                    // entries than the snapshot has documents, and may be empty.
                    if (plan != null) plans.add(plan)
                }
                (action as l<Any?>).resumeWith(
                    Result.success(plans)
                )
            }
            else -> {
                (action as CancellableContinuation<Unit>).resumeWith(
                    Result.success(Unit)
                )
            }
        }
    }
}
