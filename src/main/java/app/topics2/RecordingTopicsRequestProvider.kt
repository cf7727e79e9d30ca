/*
 * Builds Topics API requests according to mode. Mode 1 builds a request carrying the caller's
 * shouldRecordObservation flag, and any other mode falls back to the base provider's default
 * request.
 */
package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import compat.TopicsRequestBuilders

class RecordingTopicsRequestProvider(
    topicsManager: TopicsManager,
    val mode: Int,
) :
    TopicsRequestProvider(topicsManager) {

    /**
     * For example, mode 2 ignores request.shouldRecordObservation, because the base request is
     * built without it.
     */
    override fun createRequest(request: TopicsRequest): GetTopicsRequest {
        return when (mode) {
            1 -> {
                TopicsRequestBuilders.prepare(TopicsRequestBuilders.newBuilder())
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }

            else -> {
                super.createRequest(request)
            }
        }
    }
}
