// Stand-in for compose ui's FontFamily (ac.ui.text.font, outside code that can't be had here).
package f2

/** A font family. */
abstract class FontFamily
