package app.ui.scaffold

import app.ui.flow.FlowRepository
import app.ui.state.ConnectionRequest

class LoadFlowContinuation(
	val repository: FlowRepository,
	val request: ConnectionRequest,
) {

	suspend fun invokeSuspend() {
		// Suspends until events completes; one ForwardingCollector, built per call, receives every
		// event.
		repository.events.collect(ForwardingCollector(request, 0))
	}
}
