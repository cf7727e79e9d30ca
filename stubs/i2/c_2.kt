// Stand-in for compose ui's AndroidParagraphIntrinsics under its shrunk name (ac.ui.text.platform): the
// font family resolver [e] it was made with and the typeface it tracks [D].
package i2

class c_2(@JvmField val e: Any?) {
    @JvmField
    var D: a4.b_2? = null
}
