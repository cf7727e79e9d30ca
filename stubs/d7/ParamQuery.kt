// Stand-in for androidx.navigation's NavDeepLink.ParamQuery (navigation, outside code that can't be had here).
package d7

/** A query parameter: the argument names [b] it carries. */
class ParamQuery {

    @JvmField
    val b = ArrayList<String>()
}
