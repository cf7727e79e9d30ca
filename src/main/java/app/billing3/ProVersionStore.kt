/*
 * Derives the pro-version state from the current user state and the active subscriptions cache,
 * and publishes it through a StateFlow that starts as NOT_AVAILABLE. On construction the store
 * subscribes to the user-state flow, so every emitted user state triggers updateState. updateState
 * reads the flow's latest value rather than the emitted one. refreshState applies a state chosen
 * by the caller, but only for Authorized users and only when the timed fetch yields
 * OverlayLambdas.
 */
package app.billing3

import by.dramelio.player.iptv.feature.billing.domain.model.ProVersionState
import com.google.firebase.firestore.FirebaseFirestore
import auth2.Authorized
import auth2.Guest
import auth2.Unavailable
import app.auth.AuthUserStateHolder
import app.billing.cache.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProVersionStore(
	val purchaseSource: AuthUserStateHolder,
	firestore: FirebaseFirestore,
	val productSource: TimedFetcher,
	val activeProductsStore: Cache,
) {
	val stateFlow: MutableStateFlow<ProVersionState> = MutableStateFlow(ProVersionState.NOT_AVAILABLE)
	/**
	 * The same flow, exposed under the read-only StateFlow type.
	 */
	val stateFlowReadOnly: StateFlow<ProVersionState> = stateFlow

	init {
		// Collection runs on Dispatchers.Default, so updateState can run off the main thread.
		val scope = CoroutineScope(Dispatchers.Default)
		purchaseSource.userStateView
			.onEach(ProVersionStateContinuation(this)::invokeSuspend)
			.launchIn(scope)
	}

	/**
	 * Example: an Authorized user with no active subscriptions gives AVAILABLE_TO_PURCHASE. A
	 * Guest with one active subscription gives PURCHASED. Unavailable gives NOT_AVAILABLE whatever
	 * the cache holds.
	 */
	fun updateState() {
		val value = purchaseSource.userStateView.value
		val state = if (value is Authorized) {
			val userId = value.id
			if (activeProductsStore.activeSubscriptions.isNotEmpty()) ProVersionState.PURCHASED else ProVersionState.AVAILABLE_TO_PURCHASE
		} else if (value == Guest) {
			if (activeProductsStore.activeSubscriptions.isNotEmpty()) ProVersionState.PURCHASED else ProVersionState.NOT_AVAILABLE
		} else if (value == Unavailable) {
			ProVersionState.NOT_AVAILABLE
		} else {
			// Any other user-state value throws NoWhenBranchMatchedException.
			throw NoWhenBranchMatchedException()
		}
		stateFlow.value = state
	}

	companion object {
		/** Resolves the feature toggles; set at start and read by FeatureToggleRegistry. */
		@Volatile
		var reader: callback.VideoPlayerOverlayArgs? = null
	}

	suspend fun refreshState(state: ProVersionState) {
		val value = purchaseSource.userStateView.value
		// Users who are not Authorized return at once, without waiting on the fetch.
		if (value !is Authorized) return
		val result = productSource.awaitWithTimeout()
		// Only a successful fetch applies the new state
		when (result) {
			VideoPlayerOverlayArgs -> {}
			OverlayLambdas -> stateFlow.value = state
		}
	}
}
