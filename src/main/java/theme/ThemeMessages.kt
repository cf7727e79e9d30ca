/*
 * Defines the theme screen's state and the two messages that change it: a user's pick and a
 * finished load.
 */
package theme

/**
 * The theme screen's state: the themes offered and the one selected (BillingReducer mode 4 and above).
 */
data class ThemeState(
    val themes: List<Any>,
    val selectedTheme: Any?,
)

/**
 * The abstract base, so only its subclasses can be sent as messages.
 */
abstract class ThemeMessage

/** The user picked a theme. */
data class ThemeSelectedMessage(val theme: Any?) : ThemeMessage()

/** The themes and the saved selection were read. */
data class ThemeLoadedMessage(val themes: List<Any>, val selectedTheme: Any?) : ThemeMessage()
