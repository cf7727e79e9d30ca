// Stand-in for AndroidX ad services' Topic (androidx.privacysandbox.ads.adservices, not served).
package app.topics2

data class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
