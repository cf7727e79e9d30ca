// Stand-in for compose foundation's OffsetProvider (ac.foundation.text.selection): where a selection handle's popup sits; nothing is placed here.
package i0

/**
 * Compose's OffsetProvider declares provide(), which gives the offset; this stub declares no
 * member.
 */
interface OffsetProvider
