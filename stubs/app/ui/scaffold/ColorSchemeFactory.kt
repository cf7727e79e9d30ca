// Stand-in for material3's lightColorScheme/darkColorScheme in compiled form under a renamed holder (ac.material3,
// outside code that can't be had here): the given roles, with material3's baseline for those the defaults mask marks.
package app.ui.scaffold

object ColorSchemeFactory {

    /**
     * defaults1 is not read, so the last four roles stay as passed; material3 fills marked ones
     * from its baseline.
     */
    @JvmStatic
    fun lightColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, defaults: Int, defaults1: Int): ColorScheme =
        scheme(longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim), defaults, LIGHT_ERRORS)

    @JvmStatic
    fun darkColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, defaults: Int): ColorScheme =
        scheme(longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim), defaults, DARK_ERRORS)

    /** error, onError, errorContainer, onErrorContainer of the baseline light and dark schemes. */
    private val LIGHT_ERRORS = longArrayOf(0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL)
    private val DARK_ERRORS = longArrayOf(0xFFF2B8B5L, 0xFF601410L, 0xFF8C1D18L, 0xFFF9DEDCL)

    /** Bit i of [defaults] set: role i takes its default (surfaceTint the primary, the error roles the baseline, scrim black). */
    private fun scheme(c: LongArray, defaults: Int, errors: LongArray): ColorScheme {
        for (i in c.indices) {
            if (defaults and (1 shl i) == 0) continue
            // Only surfaceTint (19), the error roles (22 to 25) and scrim (28) have defaults here,
            // and any other marked role throws, while material3 defaults every role: defaults = (1
            // shl 19) or (1 shl 28) gives surfaceTint = primary and a black scrim, but defaults =
            // 1 fails at i = 0.
            c[i] = when (i) {
                19 -> c[0]
                in 22..25 -> errors[i - 22]
                28 -> 0xFF000000L
                else -> throw IllegalArgumentException("No default for colour role $i")
            }
        }
        return ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35])
    }
}
