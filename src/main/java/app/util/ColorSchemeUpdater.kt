/*
 * Colours the activity's status bar from a colour scheme and sets the bar's icon appearance from
 * darkTheme.
 */
package app.util

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import app.ui.scaffold.ColorScheme

/**
 * The theme's side effect (kind 2): the status bar takes the scheme's primary colour, with light
 * status bar icons set as [darkTheme].
 */
class ColorSchemeUpdater(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val darkTheme: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2 throws IllegalStateException.
        check(kind == 2) { "Unknown kind $kind" }
        // The view's context must be the Activity itself, or this cast throws.
        val window = (view.context as Activity).window
        @Suppress("DEPRECATION")
        window.statusBarColor = colorScheme.primary.toInt()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
    }
}
