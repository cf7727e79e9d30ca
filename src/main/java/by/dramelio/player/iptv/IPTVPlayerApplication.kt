/*
 * Sets up process-wide state when the app starts. It starts Koin with the module list, turns on
 * Crashlytics collection and applies Remote Config settings. It then fills several static holders,
 * resolves each registered feature toggle into a fresh registry, switches the tracking setting on
 * and registers activity lifecycle callbacks. The order of steps is fixed within onCreate, with
 * Koin started before anything else runs.
 */
package by.dramelio.player.iptv

import android.app.Application
import appconfig.AppConfig
import callback.VideoPlayerOverlayArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.compose.SwitchLambda2
import app.di.firebase.ModuleList
import featuretoggle.FeatureToggleRegistry
import lifecycle.LifecycleTracker
import logging.Logger2
import app.mainview.RemoteConfigSettingsInit
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.billing.reducers.FontLoader
import services.ServiceDefinition
import store.ProVersionStore
import tracking.TrackingSettings
import tracking.PurchaseTracker

class IPTVPlayerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Koin is started before the remaining setup, so its modules are already registered when
        // later code in the process resolves from them.
        startKoin {
            androidContext(this@IPTVPlayerApplication)
            modules(ModuleList.modules)
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings(RemoteConfigSettingsInit.instance)
        )
        val configLoader = SwitchLambda2(this, AppConfig.defaultConfigRes, 12)
        val logger = Logger2(27)
        val serviceDefinition = ServiceDefinition(this)
        val recomposer = AppConfig.themeRecomposer
        val overlayArgs = VideoPlayerOverlayArgs(
            arrayOf(
                ServiceDefinition(recomposer, logger, serviceDefinition),
                ServiceDefinition(recomposer, configLoader)
            ),
            10
        )
        FontLoader.container = AppConfig.container
        ProVersionStore.reader = overlayArgs

        // Replace each registered toggle with its resolved value, once
        val registry = FeatureToggleRegistry()
        // A registry already flagged as initialized is rejected with IllegalArgumentException
        // instead of being resolved a second time.
        if (registry.initialized) {
            throw IllegalArgumentException("Features already initialized")
        }
        val toggles = registry.toggles
        for ((key, toggle) in toggles) {
            val resolved = registry.reader.resolve(toggle)
            // A toggle whose resolve result is null keeps its registered value; only non-null
            // results overwrite the entry under the same key.
            if (resolved != null) {
                toggles[key] = resolved
            }
        }
        // The flag is set only after every toggle has been resolved, so an exception thrown by
        // resolve leaves it false.
        registry.initialized = true
        AppConfig.featureToggleRegistry = registry

        // Enable the setting and persist it, or initialize first if not yet done
        val setting = TrackingSettings.setting
        setting.value = true
        setting.lastUpdated = System.currentTimeMillis()
        // Once TrackingSettings is initialized, the updated setting is saved directly; otherwise
        // initialize() is called instead of saveSetting.
        if (TrackingSettings.initialized.get()) {
            TrackingSettings.saveSetting(setting)
        } else {
            TrackingSettings.initialize()
        }
        PurchaseTracker.fullyInitialized = true

        // init lifecycle
        registerActivityLifecycleCallbacks(LifecycleTracker.instance)
    }
}
