/*
 * Holds the app's theme as a flow inside a nested settings object.
 */
package themes

import appearance.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where screens read the app's theme from; the theme follows the device until one is chosen.
 */
class ThemeSource {
    /**
     * One Settings per ThemeSource; screens read settings.theme.
     */
    val settings = Settings()

    class Settings {
        // Starts at SYSTEM; setting value sends the new theme to every collector.
        val theme = MutableStateFlow(AppTheme.SYSTEM)
    }
}
