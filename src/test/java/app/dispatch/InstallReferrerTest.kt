/*
 * Drives the holder's setup callback against a client faked as already connected, then reads the
 * shared preferences it writes. A client counts as connected here because its state is set and its
 * service is a Bundle carrying the referrer string, so the callback reads that value without any
 * binding. Each response code is checked by whether the referrer string and the updated flag end
 * up in the preferences.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import referrer.ReferrerClient
import sdk.SdkSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter on every use. The file name must match the one the holder writes, or
     * every lookup here sees an empty store and the assertions pass or fail for the wrong reason.
     */
    private val prefs get() = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)

    @Before
    fun sdk() {
        SdkSettings.context = context
    }

    private fun connected(referrer: String?) = ReferrerClient(context).apply {
        clientState = 2
        service = Bundle().apply { putString("install_referrer", referrer) }
    }

    @Test
    fun facebookReferrerIsKeptAndTheClientClosed() {
        val client = connected("utm_source=facebook&utm_campaign=tv")
        TypedHolder(client, null).onSetupFinished(0)
        assertEquals("utm_source=facebook&utm_campaign=tv", prefs.getString("install_referrer", null))
        assertTrue(prefs.getBoolean("is_referrer_updated", false))
        // After a code-0 callback the client has moved to state 3 and dropped its service.
        assertEquals(3, client.clientState)
        assertNull(client.service)
    }

    @Test
    fun otherReferrersAndCodesOnlyMarkTheUpdate() {
        TypedHolder(connected("utm_source=google-play"), null).onSetupFinished(0)
        assertNull(prefs.getString("install_referrer", null))
        assertTrue(prefs.getBoolean("is_referrer_updated", false))

        // Cleared so the code-1 call can be shown to leave the flag absent, rather than still set
        // by the call before it.
        prefs.edit().clear().commit()
        TypedHolder(connected("fb"), null).onSetupFinished(1)
        assertFalse(prefs.contains("is_referrer_updated"))
        TypedHolder(connected("fb"), null).onSetupFinished(2)
        assertNull(prefs.getString("install_referrer", null))
        assertTrue(prefs.getBoolean("is_referrer_updated", false))
    }
}
