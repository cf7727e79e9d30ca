// Stand-in for shortened (R8) helpers (I): the end of a value class's toString, and the name of a
// frame log's direction.
package com.google.protobuf

object c0_2 {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun h(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /** The direction of a logged HTTP/2 frame: 1 inbound, else outbound. */
    @JvmStatic
    fun x(direction: Int): String = if (direction == 1) "INBOUND" else "OUTBOUND"
}
