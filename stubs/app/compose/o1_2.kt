// Stand-in for Compose foundation's WindowInsets under its shrunk name (ac.foundation.layout, outside code that can't be had here).
package app.compose

/** Insets in pixels: left (a), right (b), bottom (c) and top (d). */
interface o1_2 {
    fun a(density: m2.Density, layoutDirection: m2.LayoutDirection): Int

    fun b(density: m2.Density, layoutDirection: m2.LayoutDirection): Int

    fun c(density: m2.Density): Int

    fun d(density: m2.Density): Int
}
