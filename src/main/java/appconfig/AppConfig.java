/*
 * Static app-wide settings: a theme recomposer, the resource id of the default feature toggle
 * config, a console logger, and a lazily built list of built-in toggles. The list is created on
 * first access and holds one advertisement toggle, switched off, of type AD_MOB.
 */
package appconfig;

import by.dramelio.player.iptv.resources.R;

import theme.AppThemeRecomposer;

import featuretoggle.FeatureToggle;
import featuretoggle.FeatureToggleRegistry;
import by.dramelio.player.iptv.feature.toggle.items.Advertisement;

import app.dispatch.TypedHolder;

import logging.ConsoleLogger;

public abstract class AppConfig {
    public static final AppThemeRecomposer themeRecomposer = AppThemeRecomposer.DEFAULT;
    public static final int defaultConfigRes = R.xml.default_feature_toggle_config;
    public static final TypedHolder logger = ConsoleLogger.INSTANCE;
    /** The registered feature toggles with their built-in values. */
    public static final kotlin.Lazy<java.util.List<FeatureToggle>> container = kotlin.LazyKt.lazy(
            () -> java.util.List.<FeatureToggle>of(new Advertisement(false, Advertisement.Type.AD_MOB)));
    /**
     * This field is neither final nor set here, so it stays null until other code assigns a
     * registry.
     */
    public static FeatureToggleRegistry featureToggleRegistry;
}
