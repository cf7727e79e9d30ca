// Stand-in for compose ui's PopupPositionProvider under a renamed name (ac.ui.window): where a popup sits; nothing is placed here.
package i0

/**
 * Compose's PopupPositionProvider declares calculatePosition; this stub declares no member.
 */
interface PositionProvider
