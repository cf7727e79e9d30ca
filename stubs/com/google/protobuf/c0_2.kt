// Stand-in for shortened (R8) helpers: the end of a value class's toString, the name of a frame log's direction, and
// the last steps of a compiled layout.
package com.google.protobuf

object c0_2 {

    /** A compiled layout's last steps (merged here): its [content] with [changed], then the two group ends given. */
    @JvmStatic
    fun s(changed: Int, composer: androidx.compose.runtime.Composer, content: (androidx.compose.runtime.Composer, Int) -> Any?, first: Boolean, second: Boolean) {
        content(composer, changed)
        composer.end(first)
        composer.end(second)
    }
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun h(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /** The direction of a logged HTTP/2 frame: 1 inbound, else outbound. */
    @JvmStatic
    fun x(direction: Int): String = if (direction == 1) "INBOUND" else "OUTBOUND"
}
