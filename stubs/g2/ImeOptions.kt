// Stand-in for compose ui's ImeOptions (ac.ui.text.input): the input session keeps them; nothing reads them here.
package g2

/**
 * Empty, unlike Compose's ImeOptions, which holds the keyboard type, the IME action and related
 * flags.
 */
class ImeOptions
