// Stand-in for a merged (R8) function interface under a renamed name: maps a value.
package app.handler

fun interface Handler {
    fun apply(value: Any?): Any?
}
