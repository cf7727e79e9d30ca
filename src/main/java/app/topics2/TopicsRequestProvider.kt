/*
 * Fetches topics from the platform TopicsManager and converts them into a TopicsList. fetchTopics
 * first asks createRequest for a GetTopicsRequest, which subclasses may override. It then suspends
 * until TopicsCallback resumes it with the response. Finally it copies each topic's taxonomy
 * version, model version and id into a TopicItem.
 */
package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import compat.TopicsRequestBuilders
import app.platform.compat.TopicsCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import ads.measurement.EmptyOutcomeReceiver

abstract class TopicsRequestProvider(val topicsManager: TopicsManager) {

    /**
     * The default request comes from a fresh builder and takes no fields from request.
     */
    open fun createRequest(request: TopicsRequest): GetTopicsRequest {
        return TopicsRequestBuilders.prepare(TopicsRequestBuilders.newBuilder()).build()
    }

    open suspend fun fetchTopics(request: TopicsRequest): TopicsList {
        val topicsRequest = createRequest(request)
        // The coroutine stays suspended until TopicsCallback resumes it with the platform's
        // response.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                EmptyOutcomeReceiver(0),
                TopicsCallback(continuation)
            )
        }
        // Topics are copied in response order, so an empty response gives an empty TopicsList.
        val topics = ArrayList<TopicItem>()
        for (topic in response.topics) {
            topics.add(
                TopicItem(
                    topic.taxonomyVersion,
                    topic.modelVersion,
                    topic.topicId
                )
            )
        }
        return TopicsList(topics)
    }
}
