// Stand-in for Jetpack Compose (a renderer the project cannot run): text alignment and overflow values.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign private constructor(private val name: String) {
    override fun toString() = name

    /**
     * Left, Right, Justify and Unspecified from Compose are missing.
     */
    companion object {
        val Start = TextAlign("Start")
        val Center = TextAlign("Center")
        val End = TextAlign("End")
    }
}

@JvmInline
value class TextOverflow private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
    }
}
