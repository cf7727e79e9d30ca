// Stand-in for a JSON writer's escape table (I, Moshi's): what each ASCII char is written as, null to
// copy it.
package jsonutil

object JsonEscapes {
    @JvmField
    val replacements: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 32) table[c] = String.format("\\u%04x", c)
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[12] = "\\f"
    }
}
