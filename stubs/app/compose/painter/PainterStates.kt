// Stand-ins for Coil Compose's AsyncImagePainter.State cases: loading with the placeholder, the
// loaded image, or an error with the placeholder.
package app.compose.painter

import app.painting.Size

class LoadingState(private val placeholder: Size?) : PainterSource() {
    override fun getPainter(): Size? = placeholder
}

class SuccessState(private val image: Size?) : PainterSource() {
    override fun getPainter(): Size? = image
}

class ErrorState(private val placeholder: Size?) : PainterSource() {
    override fun getPainter(): Size? = placeholder
}
