/*
 * Picks a color scheme for the Compose UI and wraps the given content in a theme built from it.
 * AppTheme uses a dynamic scheme only when dynamicColor stays on and the device runs API 31 or
 * newer. On API 34 and up that scheme is read from the platform's system color resources; below 34
 * it comes from a tonal palette returned by MaterialThemeHelper, in a dark or light form.
 * Otherwise AppTheme falls back to the fixed LightColorScheme or DarkColorScheme fields. The
 * chosen scheme goes to a ColorSchemeUpdater side effect, skipped in edit mode, and then to
 * MaterialThemeHelper.MaterialTheme together with ThemeTypography.AppTypography.
 */
package app.pip;

import android.content.Context;
import android.os.Build;
import android.view.View;

import d1.ColorLongs;

import app.util.ColorSchemeUpdater;

import app.ui.scaffold.BaseColorScheme;
import app.ui.scaffold.DynamicColorScheme;
import app.ui.scaffold.ColorScheme;
import app.ui.scaffold.ColorSchemeFactory;
import app.ui.scaffold.MaterialThemeHelper;

import m0.ComposerScope;
import m0.ComposerImpl;
import m0.ComposeRuntime;

import t1.CompositionLocals2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the two fixed schemes and the theme composable; it has no instances, and the fields are
 * built once when the class loads.
 */
public abstract class ThemeColors {
    /**
     * Fixed light scheme, used whenever AppTheme does not take the dynamic path (dynamic color off
     * or API below 31) and darkTheme is false. Values go to lightColorScheme by position, so the
     * inline role comments must stay in step with the parameter order. Background, surface and
     * surfaceBright share one value here. surfaceTint is passed as 0L rather than a color, and the
     * two trailing integers are passed through unchanged.
     */
    public static final ColorScheme LightColorScheme = ColorSchemeFactory.lightColorScheme(
            /*primary */ ColorLongs.Color(0xFF304074L),

            /*onPrimary */ ColorLongs.Color(0xFFFFFFFFL),

            /*primaryContainer */ ColorLongs.Color(0xFF6372AAL),

            /*onPrimaryContainer */ ColorLongs.Color(0xFFFFFFFFL),

            /*inversePrimary */ ColorLongs.Color(0xFFB6C4FFL),

            /*secondary */ ColorLongs.Color(0xFF595D72L),

            /*onSecondary */ ColorLongs.Color(0xFFFFFFFFL),

            /*secondaryContainer */ ColorLongs.Color(0xFFDEE1F9L),

            /*onSecondaryContainer */ ColorLongs.Color(0xFF161B2CL),

            /*tertiary */ ColorLongs.Color(0xFF785A0BL),

            /*onTertiary */ ColorLongs.Color(0xFFFFFFFFL),

            /*tertiaryContainer */ ColorLongs.Color(0xFFFFDEA0L),

            /*onTertiaryContainer */ ColorLongs.Color(0xFF261A00L),

            /*background */ ColorLongs.Color(0xFFFAF8FFL),

            /*onBackground */ ColorLongs.Color(0xFF1A1B21L),

            /*surface */ ColorLongs.Color(0xFFFAF8FFL),

            /*onSurface */ ColorLongs.Color(0xFF1A1B21L),

            /*surfaceVariant */ ColorLongs.Color(0xFFE2E1ECL),

            /*onSurfaceVariant */ ColorLongs.Color(0xFF45464FL),

            /*surfaceTint - default */ 0L,

            /*inverseSurface */ ColorLongs.Color(0xFF2F3036L),

            /*inverseOnSurface */ ColorLongs.Color(0xFFF1F0F7L),

            /*error */ ColorLongs.Color(0xFFBA1A1AL),

            /*onError */ ColorLongs.Color(0xFFFFFFFFL),

            /*errorContainer */ ColorLongs.Color(0xFFFFDAD6L),

            /*onErrorContainer */ ColorLongs.Color(0xFF410002L),

            /*outline */ ColorLongs.Color(0xFF767680L),

            /*outlineVariant */ ColorLongs.Color(0xFFC6C6D0L),

            /*scrim */ ColorLongs.Color(0xFF000000L),

            /*surfaceBright */ ColorLongs.Color(0xFFFAF8FFL),

            /*surfaceContainer */ ColorLongs.Color(0xFFEEEDF4L),

            /*surfaceContainerHigh */ ColorLongs.Color(0xFFE9E7EFL),

            /*surfaceContainerHighest */ ColorLongs.Color(0xFFE3E1E9L),

            /*surfaceContainerLow */ ColorLongs.Color(0xFFF4F3FAL),

            /*surfaceContainerLowest */ ColorLongs.Color(0xFFFFFFFFL),

            /*surfaceDim */ ColorLongs.Color(0xFFDAD9E0L),

            524288, 0
    );

    /**
     * Fixed dark counterpart of LightColorScheme, chosen when darkTheme is true and no dynamic
     * scheme is built. Background, surface and surfaceDim share one value, and surfaceTint is
     * again passed as 0L. Unlike the light call, this one ends with a single trailing integer.
     */
    public static final ColorScheme DarkColorScheme = ColorSchemeFactory.darkColorScheme(
            /*primary */ ColorLongs.Color(0xFFB6C4FFL),

            /*onPrimary */ ColorLongs.Color(0xFF1D2D61L),

            /*primaryContainer */ ColorLongs.Color(0xFF344479L),

            /*onPrimaryContainer */ ColorLongs.Color(0xFFDCE1FFL),

            /*inversePrimary */ ColorLongs.Color(0xFF4D5C92L),

            /*secondary */ ColorLongs.Color(0xFFC2C5DDL),

            /*onSecondary */ ColorLongs.Color(0xFF2B3042L),

            /*secondaryContainer */ ColorLongs.Color(0xFF414659L),

            /*onSecondaryContainer */ ColorLongs.Color(0xFFDEE1F9L),

            /*tertiary */ ColorLongs.Color(0xFFEAC16CL),

            /*onTertiary */ ColorLongs.Color(0xFF402D00L),

            /*tertiaryContainer */ ColorLongs.Color(0xFF5C4300L),

            /*onTertiaryContainer */ ColorLongs.Color(0xFFFFDEA0L),

            /*background */ ColorLongs.Color(0xFF121318L),

            /*onBackground */ ColorLongs.Color(0xFFE3E1E9L),

            /*surface */ ColorLongs.Color(0xFF121318L),

            /*onSurface */ ColorLongs.Color(0xFFE3E1E9L),

            /*surfaceVariant */ ColorLongs.Color(0xFF45464FL),

            /*onSurfaceVariant */ ColorLongs.Color(0xFFC6C6D0L),

            /*surfaceTint - default */ 0L,

            /*inverseSurface */ ColorLongs.Color(0xFFE3E1E9L),

            /*inverseOnSurface */ ColorLongs.Color(0xFF2F3036L),

            /*error */ ColorLongs.Color(0xFFFFB4ABL),

            /*onError */ ColorLongs.Color(0xFF690005L),

            /*errorContainer */ ColorLongs.Color(0xFF93000AL),

            /*onErrorContainer */ ColorLongs.Color(0xFFFFDAD6L),

            /*outline */ ColorLongs.Color(0xFF8F909AL),

            /*outlineVariant */ ColorLongs.Color(0xFF45464FL),

            /*scrim */ ColorLongs.Color(0xFF000000L),

            /*surfaceBright */ ColorLongs.Color(0xFF38393FL),

            /*surfaceContainer */ ColorLongs.Color(0xFF1E1F25L),

            /*surfaceContainerHigh */ ColorLongs.Color(0xFF292A2FL),

            /*surfaceContainerHighest */ ColorLongs.Color(0xFF34343AL),

            /*surfaceContainerLow */ ColorLongs.Color(0xFF1A1B21L),

            /*surfaceContainerLowest */ ColorLongs.Color(0xFF0D0E13L),

            /*surfaceDim */ ColorLongs.Color(0xFF121318L),

            524288
    );

    /**
     * Composable theme wrapper: darkTheme picks the dark or light form, and dynamicColor asks for
     * device-derived colors. $changed carries the caller's change flags, and content is rendered
     * inside MaterialTheme. The parameters are read positionally by the restart block built at the
     * end, so their order matters to that block.
     */
    public static final void AppTheme(
        int $changed,
        ComposerImpl $composer,
        ComposableLambda content,
        boolean darkTheme,
        boolean dynamicColor
    ) {
        // Opens a restartable group under a fixed key; every path must reach endRestartGroup below
        // so the group stays balanced.
        $composer.startRestartGroup(-2100045535);
        // $dirty starts from the caller's flags and gains this call's own changed or unchanged
        // marks for each argument.
        int $dirty = $changed;
        // Bits 1–3 of $changed hold darkTheme's state; only when the caller left them empty does
        // the composer compare the value itself, setting 4 if it changed or 2 if it did not.
        if (($changed & 0xe) == 0) {
            $dirty |= ($composer.changed(darkTheme)) ? 4 : 2;
        }
        // Bits 4 and 5 are set unconditionally for the dynamicColor slot, so that argument is
        // never compared here.
        $dirty |= 0x30;
        // Bits 7–9 play the same role for content: 256 marks it changed and 128 unchanged when the
        // caller gave no state.
        if (($changed & 0x380) == 0) {
            $dirty |= ($composer.changed(content)) ? 256 : 128;
        }
        // A local copy is needed because the defaults block can override it; this resolved value,
        // not the parameter, is what the restart block receives.
        boolean dynamicColor_1 = dynamicColor;
        // The mask keeps bits 0, 1, 4, 7 and 9. Example with $changed 0 and nothing changed:
        // $dirty is 2|0x30|128 = 178, and 178 & 0x2db = 146, so the body is skipped if the
        // composer allows it. If darkTheme changed, 4 replaces 2, the masked value drops to 144,
        // and the body runs. A set bit 0 in $changed also breaks the match and forces the body.
        if(($dirty & 0x2db) == 146 && $composer.getSkipping()){
            $composer.skipToGroupEnd();
        } else {
            // The defaults section sits between startDefaults and endDefaults; bit 0 of $changed
            // together with valid defaults lets the composer reuse the previous run's defaults
            // instead of resetting dynamicColor_1.
            $composer.startDefaults();
            if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // dynamic colors are switched off unless defaults are skipped
                dynamicColor_1 = false;
            }
            $composer.endDefaults();
            // Scheme selection runs in a replaceable group closed by end(false) below, so a switch
            // between branches replaces what was recorded for the old branch.
            $composer.startReplaceableGroup(79231391);
            ColorScheme colorScheme;
            // API 31 is the lowest level at which either dynamic path is attempted; the context is
            // read from the composition only on this path.
            if (dynamicColor_1 && Build.VERSION.SDK_INT >= 31) {
                // The context comes from the LocalContext composition local rather than a
                // parameter, and it serves both the resource lookups and the tonal palette.
                final Context context = (Context) $composer.consume(CompositionLocals2.LocalContext);
                final DynamicColorScheme instance = DynamicColorScheme.INSTANCE;
                // Dark and light are decided first, and the API level picks the color source
                // inside each.
                if (darkTheme) {
                    // API 34 is required for the system_* color resources used below; devices at
                    // 31–33 take the tonal palette route instead.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Dark scheme from platform resources: inversePrimary and inverseSurface
                        // deliberately use the light resources, and surfaceTint repeats primary.
                        // Error roles and scrim get 0L rather than any platform color.
                        colorScheme = ColorSchemeFactory.darkColorScheme(
                               /* primary*/ instance.getColor(context, android.R.color.system_primary_dark),
                               /* onPrimary*/ instance.getColor(context, android.R.color.system_on_primary_dark),
                               /* primaryContainer*/ instance.getColor(context, android.R.color.system_primary_container_dark),
                               /* onPrimaryContainer*/ instance.getColor(context, android.R.color.system_on_primary_container_dark),
                               /* inversePrimary*/ instance.getColor(context, android.R.color.system_primary_light),
                               /* secondary*/ instance.getColor(context, android.R.color.system_secondary_dark),
                               /* onSecondary*/ instance.getColor(context, android.R.color.system_on_secondary_dark),
                               /* secondaryContainer*/ instance.getColor(context, android.R.color.system_secondary_container_dark),
                               /* onSecondaryContainer*/ instance.getColor(context, android.R.color.system_on_secondary_container_dark),
                               /* tertiary*/ instance.getColor(context, android.R.color.system_tertiary_dark),
                               /* onTertiary*/ instance.getColor(context, android.R.color.system_on_tertiary_dark),
                               /* tertiaryContainer*/ instance.getColor(context, android.R.color.system_tertiary_container_dark),
                               /* onTertiaryContainer*/ instance.getColor(context, android.R.color.system_on_tertiary_container_dark),
                               /* background*/ instance.getColor(context, android.R.color.system_background_dark),
                               /* onBackground*/ instance.getColor(context, android.R.color.system_on_background_dark),
                               /* surface*/ instance.getColor(context, android.R.color.system_surface_dark),
                               /* onSurface*/ instance.getColor(context, android.R.color.system_on_surface_dark),
                               /* surfaceVariant*/ instance.getColor(context, android.R.color.system_surface_variant_dark),
                               /* onSurfaceVariant*/ instance.getColor(context, android.R.color.system_on_surface_variant_dark),
                               /* surfaceTint*/ instance.getColor(context, android.R.color.system_primary_dark),
                               /* inverseSurface*/ instance.getColor(context, android.R.color.system_surface_light),
                               /* inverseOnSurface*/ instance.getColor(context, android.R.color.system_on_surface_light),
                               /* error - default */ 0L,
                               /* onError - default */ 0L,
                               /* errorContainer - default */ 0L,
                               /* onErrorContainer - default */ 0L,
                               /* outline*/ instance.getColor(context, android.R.color.system_outline_dark),
                               /* outlineVariant*/ instance.getColor(context, android.R.color.system_outline_variant_dark),
                               /* scrim - default */ 0L,
                               /* surfaceBright*/ instance.getColor(context, android.R.color.system_surface_bright_dark),
                               /* surfaceContainer*/ instance.getColor(context, android.R.color.system_surface_container_dark),
                               /* surfaceContainerHigh*/ instance.getColor(context, android.R.color.system_surface_container_high_dark),
                               /* surfaceContainerHighest*/ instance.getColor(context, android.R.color.system_surface_container_highest_dark),
                               /* surfaceContainerLow*/ instance.getColor(context, android.R.color.system_surface_container_low_dark),
                               /* surfaceContainerLowest*/ instance.getColor(context, android.R.color.system_surface_container_lowest_dark),
                               /* surfaceDim*/ instance.getColor(context, android.R.color.system_surface_dim_dark),
                               331350016
                        );
                    } else {
                        // On API 31–33 the palette is fetched fresh from the context on each run
                        // of this branch.
                        BaseColorScheme palette = MaterialThemeHelper.dynamicTonalPalette(context);
                        // Dark mapping from palette tones: accents use tone 80 with 20 for text on
                        // them, containers 30 with 90 on them, and inversePrimary falls back to
                        // tone 40. Background, surface and surfaceDim all use neutral6. Error
                        // roles are passed as 0L here too.
                        colorScheme = ColorSchemeFactory.darkColorScheme(
                               /* primary*/ palette.primary80,
                               /* onPrimary*/ palette.primary20,
                               /* primaryContainer*/ palette.primary30,
                               /* onPrimaryContainer*/ palette.primary90,
                               /* inversePrimary*/ palette.primary40,
                               /* secondary*/ palette.secondary80,
                               /* onSecondary*/ palette.secondary20,
                               /* secondaryContainer*/ palette.secondary30,
                               /* onSecondaryContainer*/ palette.secondary90,
                               /* tertiary*/ palette.tertiary80,
                               /* onTertiary*/ palette.tertiary20,
                               /* tertiaryContainer*/ palette.tertiary30,
                               /* onTertiaryContainer*/ palette.tertiary90,
                               /* background*/ palette.neutral6,
                               /* onBackground*/ palette.neutral90,
                               /* surface*/ palette.neutral6,
                               /* onSurface*/ palette.neutral90,
                               /* surfaceVariant*/ palette.neutralVariant30,
                               /* onSurfaceVariant*/ palette.neutralVariant80,
                               /* surfaceTint*/ palette.primary80,
                               /* inverseSurface*/ palette.neutral90,
                               /* inverseOnSurface*/ palette.neutral20,
                               /* error - default */ 0L,
                               /* onError - default */ 0L,
                               /* errorContainer - default */ 0L,
                               /* onErrorContainer - default */ 0L,
                               /* outline*/ palette.neutralVariant60,
                               /* outlineVariant*/ palette.neutralVariant30,
                               /* scrim*/ palette.neutral0,
                               /* surfaceBright*/ palette.neutral24,
                               /* surfaceContainer*/ palette.neutral12,
                               /* surfaceContainerHigh*/ palette.neutral17,
                               /* surfaceContainerHighest*/ palette.neutral22,
                               /* surfaceContainerLow*/ palette.neutral10,
                               /* surfaceContainerLowest*/ palette.neutral4,
                               /* surfaceDim*/ palette.neutral6,
                               62914560
                        );
                    }
                } else {
                    // Mirror of the dark branch: API 34+ reads the light resources, and older
                    // versions use the palette.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Light scheme from platform resources, with inversePrimary and
                        // inverseSurface taken from the dark resources and surfaceTint repeating
                        // primary. Like the fixed light scheme, this call ends with two trailing
                        // integers.
                        colorScheme = ColorSchemeFactory.lightColorScheme(
                               /* primary*/ instance.getColor(context, android.R.color.system_primary_light),
                               /* onPrimary*/ instance.getColor(context, android.R.color.system_on_primary_light),
                               /* primaryContainer*/ instance.getColor(context, android.R.color.system_primary_container_light),
                               /* onPrimaryContainer*/ instance.getColor(context, android.R.color.system_on_primary_container_light),
                               /* inversePrimary*/ instance.getColor(context, android.R.color.system_primary_dark),
                               /* secondary*/ instance.getColor(context, android.R.color.system_secondary_light),
                               /* onSecondary*/ instance.getColor(context, android.R.color.system_on_secondary_light),
                               /* secondaryContainer*/ instance.getColor(context, android.R.color.system_secondary_container_light),
                               /* onSecondaryContainer*/ instance.getColor(context, android.R.color.system_on_secondary_container_light),
                               /* tertiary*/ instance.getColor(context, android.R.color.system_tertiary_light),
                               /* onTertiary*/ instance.getColor(context, android.R.color.system_on_tertiary_light),
                               /* tertiaryContainer*/ instance.getColor(context, android.R.color.system_tertiary_container_light),
                               /* onTertiaryContainer*/ instance.getColor(context, android.R.color.system_on_tertiary_container_light),
                               /* background*/ instance.getColor(context, android.R.color.system_background_light),
                               /* onBackground*/ instance.getColor(context, android.R.color.system_on_background_light),
                               /* surface*/ instance.getColor(context, android.R.color.system_surface_light),
                               /* onSurface*/ instance.getColor(context, android.R.color.system_on_surface_light),
                               /* surfaceVariant*/ instance.getColor(context, android.R.color.system_surface_variant_light),
                               /* onSurfaceVariant*/ instance.getColor(context, android.R.color.system_on_surface_variant_light),
                               /* surfaceTint*/ instance.getColor(context, android.R.color.system_primary_light),
                               /* inverseSurface*/ instance.getColor(context, android.R.color.system_surface_dark),
                               /* inverseOnSurface*/ instance.getColor(context, android.R.color.system_on_surface_dark),
                               /* error - default */ 0L,
                               /* onError - default */ 0L,
                               /* errorContainer - default */ 0L,
                               /* onErrorContainer - default */ 0L,
                               /* outline*/ instance.getColor(context, android.R.color.system_outline_light),
                               /* outlineVariant*/ instance.getColor(context, android.R.color.system_outline_variant_light),
                               /* scrim - default */ 0L,
                               /* surfaceBright*/ instance.getColor(context, android.R.color.system_surface_bright_light),
                               /* surfaceContainer*/ instance.getColor(context, android.R.color.system_surface_container_light),
                               /* surfaceContainerHigh*/ instance.getColor(context, android.R.color.system_surface_container_high_light),
                               /* surfaceContainerHighest*/ instance.getColor(context, android.R.color.system_surface_container_highest_light),
                               /* surfaceContainerLow*/ instance.getColor(context, android.R.color.system_surface_container_low_light),
                               /* surfaceContainerLowest*/ instance.getColor(context, android.R.color.system_surface_container_lowest_light),
                               /* surfaceDim*/ instance.getColor(context, android.R.color.system_surface_dim_light),
                               331350016, 0
                        );
                    } else {
                        // Same palette source as the dark API 31–33 branch, read afresh from the
                        // context.
                        BaseColorScheme palette = MaterialThemeHelper.dynamicTonalPalette(context);
                        // Light mapping: accents use tone 40 with 100 on them, containers 90 with
                        // 10 on them, and surfaces run from neutral87 (dim) to neutral100 (lowest
                        // container). Error roles stay 0L.
                        colorScheme = ColorSchemeFactory.lightColorScheme(
                               /* primary*/ palette.primary40,
                               /* onPrimary*/ palette.primary100,
                               /* primaryContainer*/ palette.primary90,
                               /* onPrimaryContainer*/ palette.primary10,
                               /* inversePrimary*/ palette.primary80,
                               /* secondary*/ palette.secondary40,
                               /* onSecondary*/ palette.secondary100,
                               /* secondaryContainer*/ palette.secondary90,
                               /* onSecondaryContainer*/ palette.secondary10,
                               /* tertiary*/ palette.tertiary40,
                               /* onTertiary*/ palette.tertiary100,
                               /* tertiaryContainer*/ palette.tertiary90,
                               /* onTertiaryContainer*/ palette.tertiary10,
                               /* background*/ palette.neutral98,
                               /* onBackground*/ palette.neutral10,
                               /* surface*/ palette.neutral98,
                               /* onSurface*/ palette.neutral10,
                               /* surfaceVariant*/ palette.neutralVariant90,
                               /* onSurfaceVariant*/ palette.neutralVariant30,
                               /* surfaceTint*/ palette.primary40,
                               /* inverseSurface*/ palette.neutral20,
                               /* inverseOnSurface*/ palette.neutral95,
                               /* error - default */ 0L,
                               /* onError - default */ 0L,
                               /* errorContainer - default */ 0L,
                               /* onErrorContainer - default */ 0L,
                               /* outline*/ palette.neutralVariant50,
                               /* outlineVariant*/ palette.neutralVariant80,
                               /* scrim*/ palette.neutral0,
                               /* surfaceBright*/ palette.neutral98,
                               /* surfaceContainer*/ palette.neutral94,
                               /* surfaceContainerHigh*/ palette.neutral92,
                               /* surfaceContainerHighest*/ palette.neutral90,
                               /* surfaceContainerLow*/ palette.neutral96,
                               /* surfaceContainerLowest*/ palette.neutral100,
                               /* surfaceDim*/ palette.neutral87,
                               62914560, 0
                        );
                    }
                }
            } else {
                // Reached when dynamic color was turned off or the API is below 31; the static
                // fields are shared, so nothing is rebuilt on recomposition.
                if (darkTheme) {
                    colorScheme = DarkColorScheme;
                } else {
                    colorScheme = LightColorScheme;
                }
            }
            // Closes the selection group; it must follow every branch above, or the composer's
            // groups would be unbalanced.
            $composer.end(false);

            // The host View comes from a composition local so the updater can act on the window
            // that shows this content.
            View view = (View) $composer.consume(CompositionLocals2.LocalView);
            // The conditional side effect gets its own replaceable group so that adding or
            // dropping it leaves later slots aligned.
            $composer.startReplaceableGroup(79242595);

            // In layout tools isInEditMode returns true, and the updater is not registered there.
            if (!view.isInEditMode()) {
                // The updater receives the scheme and the darkTheme flag and is registered as a
                // side effect, so it runs after the composition is applied instead of during it.
                ComposeRuntime.SideEffect(new ColorSchemeUpdater(view, colorScheme, darkTheme, 2), $composer);
            }
            $composer.end(false);
            // Shifting $dirty left by 3 moves content's flags from bits 7–9 to bits 10–12; for
            // example, 128 becomes 1024, and masking with 0x1C00 drops the rest. The constant
            // 0x180 is ORed in as passed. A null second argument leaves that theme parameter
            // unset.
            MaterialThemeHelper.MaterialTheme(colorScheme, null, ThemeTypography.AppTypography, content, $composer, (($dirty << 3) & 0x1C00) | 0x180);
        }
        // endRestartGroup can return null, and then no restart block is stored.
        ComposerScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The stored block holds darkTheme, the resolved dynamicColor_1, content and the
            // original $changed, so a later restart gets the same inputs this call used.
            restartScope.block = new PipModeContent(darkTheme, dynamicColor_1, content, $changed);
        }
    }
}
