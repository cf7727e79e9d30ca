/*
 * Declaration order gives the ordinals SYSTEM 0, LIGHT 1 and DARK 2.
 */
package appearance

/**
 * The theme the user picked: follow the device, or always light or dark.
 */
enum class AppTheme {
    SYSTEM,
    LIGHT,
    DARK,
}
