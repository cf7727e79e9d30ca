package theme

/** Koin qualifier of the theme choice's bindings (app.di2's appModule): its reducer and effect handler. */
object ThemeFeature
