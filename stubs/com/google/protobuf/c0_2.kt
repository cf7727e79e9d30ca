// Stand-in for a shortened (R8) string-building helper (I) that value classes' toString ends with.
package com.google.protobuf

object c0_2 {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun h(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
