// Stand-in for compose ui's TextStyle in its compiled constructor form under a renamed name (ac.ui.text).
package app.thunk

/**
 * A text style: [color], [fontSize], [fontWeight], [fontFamily], [letterSpacing] and [lineHeight]
 * (text units packed as longs); [defaults] marks the constructor parameters left at their defaults.
 */
data class TextStyleState(
    val color: Long,
    val fontSize: Long,
    val fontWeight: Any?,
    val fontFamily: Any?,
    val letterSpacing: Long,
    val lineHeight: Long,
    val defaults: Int,
)
