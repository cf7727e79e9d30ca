// Stand-in for Coil Compose's state collector under a renamed name: each state goes to the painter.
package app.compose.painter

class Emitter(private val painter: AsyncImagePainter) {
    suspend fun emit(value: Any?): Any? {
        (value as PainterSource?)?.let { painter.updateState(it) }
        return Unit
    }
}
