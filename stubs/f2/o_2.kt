// Stand-in for compose ui's FontFamily under its shrunk name (ac.ui.text.font, outside code that can't be had here).
package f2

/** A font family. */
abstract class o_2
