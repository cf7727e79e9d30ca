/*
 * Loads subscription plans from Firestore as a suspend call. A single get on the subscriptions
 * collection has its completion listener resume the waiting coroutine, and every returned document
 * becomes one plan through Firestore's object mapping, in the order the query returned them.
 */
package app.billing.products

import by.dramelio.player.iptv.feature.billing.domain.model.FirebaseSubscriptionPlan
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

class SubscriptionPlanLoader(
    private val firestore: FirebaseFirestore
) {


    // Gives up after 10 seconds and returns an empty list instead.
    suspend fun loadPlans() = withTimeoutOrNull(10.seconds) {
        // A failed read and the 10-second timeout both end in an empty list, so callers cannot
        // tell failure from having no subscriptions.
        suspendCancellableCoroutine<List<FirebaseSubscriptionPlan>> {
            // Cancelling the coroutine, including through the timeout, does not stop this read; a
            // listener that fires afterwards resumes a cancelled continuation, and that resume is
            // ignored.
            firestore.collection("subscriptions")
                .get()
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        it.resume(emptyList())
                    } else {
                        // Each document's fields are read as a plan.
                        val activeTypes = task.result.map { doc -> doc.toObject(FirebaseSubscriptionPlan::class.java) }
                        it.resume(activeTypes)
                    }
                }
        }
    } ?: emptyList()
}
