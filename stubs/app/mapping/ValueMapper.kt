// Stand-in for a merged (R8) mapper under a renamed name: a held value, passed on unchanged.
package app.mapping

object ValueMapper {
    @JvmStatic
    fun map(value: Any?): Any? = value
}
