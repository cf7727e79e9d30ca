package appconfig;

import by.dramelio.player.iptv.resources.R;

import theme.AppThemeRecomposer;

import featuretoggle.FeatureToggleRegistry;

import app.dispatch.TypedHolder;

import logging.ConsoleLogger;

public abstract class AppConfig {
    public static final AppThemeRecomposer themeColor = AppThemeRecomposer.DEFAULT;
    public static final int defaultConfigRes = R.xml.default_feature_toggle_config;
    public static final TypedHolder logger = ConsoleLogger.INSTANCE;
    /**
     * Left null when the class loads, so any read before it is assigned gets null.
     */
    public static FeatureToggleRegistry config;
}
