// PENDING (temporary, P row "theme", job 7): only the shapes BillingReducer's theme mode (4 and above) reads; replaced when the theme job comes in.
package theme

data class ThemeState(val themes: List<Any?>, val selectedTheme: Any?)
sealed class ThemeMessage
data class ThemeSelectedMessage(val theme: Any?) : ThemeMessage()
data class ThemeLoadedMessage(val themes: List<Any?>, val selectedTheme: Any?) : ThemeMessage()
