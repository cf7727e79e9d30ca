/*
 * Checks MeasurementClient against Robolectric with the measurement manager routed to
 * ShadowAdServices. The status and both registrations must reach that shadow, while a relative URI
 * and the unsupported calls must throw. ShadowAdServices.registered is shared across tests, so the
 * test that checks it clears it first.
 */
package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import app.topics.ShadowAdServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Measurement shadow takes over the platform measurement manager for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdServices.Measurement::class])
class MeasurementClientTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own client.
     */
    private val client = MeasurementClient(RuntimeEnvironment.getApplication())

    @Test
    fun statusAndRegistrationsReachThePlatformManager() = runBlocking {
        // Clears the shared list so registrations from other tests cannot reach this assertion.
        ShadowAdServices.registered.clear()
        // The shadow reports the API as enabled.
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, client.getMeasurementApiStatus())
        // A down event is passed as the input event that comes with the source registration.
        val click = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        client.registerSource(Uri.parse("https://ads.example/source"), click)
        client.registerTrigger(Uri.parse("https://ads.example/trigger"))
        // Both URIs must be recorded in call order, source before trigger.
        assertEquals(listOf(Uri.parse("https://ads.example/source"), Uri.parse("https://ads.example/trigger")), ShadowAdServices.registered)
    }

    @Test
    fun platformErrorsAndTheWebAndDeleteCallsFail() = runBlocking {
        // A relative URI such as "trigger" must fail with IllegalArgumentException.
        assertTrue(runCatching { client.registerTrigger(Uri.parse("trigger")) }.exceptionOrNull() is IllegalArgumentException)
        // Deletion and both web registrations must throw UnsupportedOperationException.
        assertTrue(runCatching { client.deleteRegistrations(DeletionRequest()) }.exceptionOrNull() is UnsupportedOperationException)
        assertTrue(runCatching { client.registerWebSource(WebSourceRequest()) }.exceptionOrNull() is UnsupportedOperationException)
        assertTrue(runCatching { client.registerWebTrigger(WebTriggerRequest()) }.exceptionOrNull() is UnsupportedOperationException)
    }
}
