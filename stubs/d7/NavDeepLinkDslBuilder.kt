// Stand-in for androidx.navigation's NavDeepLinkDslBuilder (navigation, outside code that can't be had here).
package d7

/** A deep link being built: its uri pattern [b] and action [c]. */
class NavDeepLinkDslBuilder {

    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    var uriPattern: String?
        get() = b
        set(value) { b = value }

    var action: String?
        get() = c
        set(value) { c = value }
}
