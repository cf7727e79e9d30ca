// Stand-in for androidx.navigation's NavDeepLink (navigation, outside code that can't be had here).
package d7

/** A deep link's argument names: path arguments [c], query arguments by parameter [g], fragment arguments [j]. */
class NavDeepLink {

    @JvmField
    var c: List<String> = emptyList()

    @JvmField
    var g: Lazy<Any?> = lazyOf(emptyMap<String, ParamQuery>())

    @JvmField
    var j: Lazy<Any?> = lazyOf(emptyList<String>())
}
