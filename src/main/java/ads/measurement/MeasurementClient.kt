/*
 * Wraps MeasurementManager callbacks as suspend functions. The status and register methods suspend
 * the caller with suspendCancellableCoroutine and pass the continuation to a TopicsCallback,
 * together with an EmptyOutcomeReceiver. The manager is looked up once at construction and shared
 * by every call.
 */
package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.platform.adservices.AdServicesCompat
import app.platform.compat.TopicsCallback
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
	/**
	 * The !! makes construction throw NullPointerException when the context has no
	 * MeasurementManager.
	 */
	val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

	suspend fun deleteRegistrations(request: DeletionRequest) {
		// The helper never returns normally
		suspendCancellableCoroutine<Any?> { AdServicesCompat.failDeleteRegistrations() }
	}

	/**
	 * Only TopicsCallback holds cont, so the caller stays suspended until that callback resumes it
	 * or the coroutine is cancelled; the value it resumes with is returned as is.
	 */
	suspend fun getMeasurementApiStatus(): Any? = suspendCancellableCoroutine { cont ->
		manager.getMeasurementApiStatus(EmptyOutcomeReceiver(0), TopicsCallback(cont))
	}

	/**
	 * The resumed value is discarded; the call returns only once the continuation is resumed.
	 */
	suspend fun registerSource(uri: Uri, event: InputEvent) {
		suspendCancellableCoroutine<Any?> { cont ->
			manager.registerSource(uri, event, EmptyOutcomeReceiver(0), TopicsCallback(cont))
		}
	}

	suspend fun registerTrigger(uri: Uri) {
		suspendCancellableCoroutine<Any?> { cont ->
			manager.registerTrigger(uri, EmptyOutcomeReceiver(0), TopicsCallback(cont))
		}
	}

	suspend fun registerWebSource(request: WebSourceRequest) {
		// The helper never returns normally
		suspendCancellableCoroutine<Any?> { AdServicesCompat.failRegisterWebSource() }
	}

	suspend fun registerWebTrigger(request: WebTriggerRequest) {
		// The helper never returns normally
		suspendCancellableCoroutine<Any?> { AdServicesCompat.failRegisterWebTrigger() }
	}
}
