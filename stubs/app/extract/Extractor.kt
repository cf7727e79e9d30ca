// Stand-in for a merged (R8) extractor interface under a renamed name: a string taken from a context.
package app.extract

fun interface Extractor {
    fun extract(context: Any?): String
}
