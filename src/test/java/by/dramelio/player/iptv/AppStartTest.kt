package by.dramelio.player.iptv

import app.billing.reducers.FontLoader
import appconfig.AppConfig
import by.dramelio.player.iptv.feature.toggle.items.Advertisement
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import featuretoggle.FeatureToggle
import featuretoggle.FeatureToggleKey
import featuretoggle.FeatureToggleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.ProVersionStore
import tracking.PlaylistAction
import tracking.PurchaseTracker

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().values.clear()
        stopKoin()
    }

    @Test
    fun startResolvesFeatureTogglesFromTheDefaultConfig() {
        assertTrue(RuntimeEnvironment.getApplication() is IPTVPlayerApplication)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertEquals(3600L, FirebaseRemoteConfig.getInstance().settings.minimumFetchIntervalInSeconds)
        // The built-in value is off; the app's default config xml turns it on.
        assertEquals(
            Advertisement(true, Advertisement.Type.AD_MOB),
            AppConfig.featureToggleRegistry.getFeature(Advertisement::class),
        )
        assertTrue(PlaylistAction.initialized.get())
        assertEquals(true, PlaylistAction.saved?.value)
        assertTrue(PurchaseTracker.fullyInitialized)
    }

    @Test
    fun remoteValueWinsAndBadRemoteValueFallsBackToDefault() {
        val reader = ProVersionStore.reader!!
        val builtIn = Advertisement(false, Advertisement.Type.AD_MOB)
        val remote = FirebaseRemoteConfig.getInstance().values
        remote["advertisement"] = """{"enabled":false,"type":"AD_MOB"}"""
        assertEquals(builtIn, reader.resolve(Advertisement(true, Advertisement.Type.AD_MOB)))
        remote["advertisement"] = """{"enabled":true,"type":"BANNER"}"""
        assertEquals(Advertisement(true, Advertisement.Type.AD_MOB), reader.resolve(builtIn))
    }

    @Test
    fun registryChecksItsState() {
        val unknown = object : FeatureToggle {
            override val toggleKey = FeatureToggleKey("unknown")
        }
        assertNull(ProVersionStore.reader!!.resolve(unknown))
        val registry = FeatureToggleRegistry()
        assertEquals(
            "Features have to be initialized before use",
            assertThrows(IllegalArgumentException::class.java) { registry.getFeature(Advertisement::class) }.message,
        )
        registry.initialized = true
        assertEquals(
            "Feature ${unknown::class} isn't registered",
            assertThrows(IllegalArgumentException::class.java) { registry.getFeature(unknown::class) }.message,
        )
        val container = FontLoader.container
        FontLoader.container = null
        try {
            assertEquals(
                "Feature toggle container must be initialized before usage.",
                assertThrows(IllegalArgumentException::class.java) { FeatureToggleRegistry() }.message,
            )
        } finally {
            FontLoader.container = container
        }
        assertSame(AppConfig.container, FontLoader.container)
    }
}
