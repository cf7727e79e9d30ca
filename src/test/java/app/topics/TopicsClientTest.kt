/*
 * Checks that TopicsClient reads topics from the platform TopicsManager, shadowed by
 * ShadowAdServices, and that the ad services extension level decides whether a client exists and
 * which request it sends. The future from fetchTopics completes only after the shadow's queued
 * callback has run, which idling the main looper brings about.
 */
package app.topics

import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.app.Application
import android.os.Looper
import app.topics2.TopicItem
import app.topics2.TopicsList
import app.topics2.TopicsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowAdServices.Extensions::class, ShadowAdServices.Topics::class],
)
class TopicsClientTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // The shadow's state is static, so before every test the request list is emptied and the
        // two-topic answer is restored.
        ShadowAdServices.topicsRequests.clear()
        ShadowAdServices.topics = GetTopicsResponse.Builder(listOf(Topic(2, 5, 10010), Topic(2, 5, 10020))).build()
    }

    @Test
    fun topicsComeFromThePlatformManager() {
        ShadowAdServices.level = 5
        val future = TopicsClient.create(context)!!.fetchTopics(TopicsRequest(shouldRecordObservation = false))
        shadowOf(Looper.getMainLooper()).idle()

        // The expected items are in the reverse order of the response. The check still passes
        // because TopicsList equality ignores order.
        assertEquals(TopicsList(listOf(TopicItem(2, 5, 10020), TopicItem(2, 5, 10010))), future.get())
        // At level 5 the request keeps shouldRecordObservation = false, as it was passed in.
        assertFalse(ShadowAdServices.topicsRequests.single().shouldRecordObservation())
    }

    @Test
    fun extensionLevelChoosesTheRequestOrNoClient() {
        ShadowAdServices.level = 3
        // At level 3 create returns null, so callers must handle having no client.
        assertNull(TopicsClient.create(context))
        // Level 4 builds the base request, which leaves the record flag at its default (true).
        ShadowAdServices.level = 4
        TopicsClient.create(context)!!.fetchTopics(TopicsRequest(shouldRecordObservation = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowAdServices.topicsRequests.single().shouldRecordObservation())
    }

    @Test
    fun topicsListEqualityIgnoresOrderButNotSize() {
        val a = TopicItem(1, 1, 1)
        val b = TopicItem(1, 1, 2)
        // Equality ignores how often an item repeats as long as the sizes match. a, a, b equals a,
        // b, b because both have length 3, while a, b and a, b, b differ in size.
        assertEquals(TopicsList(listOf(a, a, b)), TopicsList(listOf(a, b, b)))
        assertEquals(TopicsList(listOf(a, b)).hashCode(), TopicsList(listOf(b, a)).hashCode())
        assertNotEquals(TopicsList(listOf(a, b)), TopicsList(listOf(a, b, b)))
    }
}
