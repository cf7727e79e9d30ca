// Stand-in for Jetpack Compose (a renderer the project cannot run): theme values carried by composition locals.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val error: Color,
    val onError: Color,
    val surfaceVariant: Color,
    val outline: Color,
    val secondaryContainer: Color = Color(0xFFE8DEF8),
    val tertiary: Color = Color(0xFF7D5260),
    val tertiaryContainer: Color = Color(0xFFFFD8E4),
    val primaryContainer: Color = Color(0xFFEADDFF),
    val surfaceContainerLowest: Color = Color(0xFFFFFFFF),
) {
    /** primary under its shrunk (R8) name. */
    val a: Color get() = primary

    /** onBackground under its shrunk (R8) name. */
    val o: Color get() = onBackground

    /** background under its shrunk (R8) name. */
    val n: Color get() = background

    /** surfaceContainerLowest under its shrunk (R8) name. */
    val I: Color get() = surfaceContainerLowest
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onPrimary: Color = Color(0xFFFFFFFF),
    secondary: Color = Color(0xFF625B71),
    background: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFFFFFBFE),
    onSurface: Color = Color(0xFF1C1B1F),
    error: Color = Color(0xFFB3261E),
    onError: Color = Color(0xFFFFFFFF),
    surfaceVariant: Color = Color(0xFFE7E0EC),
    outline: Color = Color(0xFF79747E),
): ColorScheme = ColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, error, onError, surfaceVariant, outline)

/**
 * secondaryContainer, tertiary, tertiaryContainer, primaryContainer and surfaceContainerLowest
 * keep the ColorScheme defaults here, the same as the light scheme's, while Compose's dark scheme
 * has its own values for them.
 */
fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF),
    onPrimary: Color = Color(0xFF381E72),
    secondary: Color = Color(0xFFCCC2DC),
    background: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5),
    surface: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFFE6E1E5),
    error: Color = Color(0xFFF2B8B5),
    onError: Color = Color(0xFF601410),
    surfaceVariant: Color = Color(0xFF49454F),
    outline: Color = Color(0xFF938F99),
): ColorScheme = ColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, error, onError, surfaceVariant, outline)

/**
 * These default styles set only size and weight; Compose's defaults also set font family, line
 * height and letter spacing.
 */
data class Typography(
    val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp),
    val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp),
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
    val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val labelMedium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium),
) {
    /** headlineLarge under its shrunk (R8) name. */
    val d: TextStyle get() = headlineLarge

    /** titleMedium under its shrunk (R8) name. */
    val h: TextStyle get() = titleMedium
}

@RequiresOptIn
annotation class ExperimentalMaterial3Api

private val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
private val LocalTypography = staticCompositionLocalOf { Typography() }

/**
 * Only colours and typography are provided; Compose's MaterialTheme also takes and provides
 * shapes.
 */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}
