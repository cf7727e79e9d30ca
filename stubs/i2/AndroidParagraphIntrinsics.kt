// Stand-in for compose ui's AndroidParagraphIntrinsics (ac.ui.text.platform): the
// font family resolver [e] it was made with and the typeface it tracks [D].
package i2

class AndroidParagraphIntrinsics(@JvmField val e: Any?) {
    @JvmField
    var D: a4.TypefaceDirtyTracker? = null
}
