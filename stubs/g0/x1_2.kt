// Stand-in for compose foundation's text min-size cache under a shrunk name (ac.foundation.text, heightInLines): the inputs it was
// computed from (layout direction [a], density [b], font resolver [c], style [d], typeface [e]) and the packed size [f].
package g0

class x1_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f = 0L
}
