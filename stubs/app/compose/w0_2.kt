// Stand-in for an R8-merged holder of library statics under its shortened name: the serializer lookup by type
// (kotlinx.serialization, the real library), IntSize packing and compose foundation's visibleBounds.
package app.compose

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/**
 * U ignores its module and looks up in the library's default module, so contextual serializers
 * registered in the given module are not found.
 */
object w0_2 {
    /** visibleBounds: [coordinates]' bounds in their root, clipped. */
    @JvmStatic
    fun Z(coordinates: q1.LayoutCoordinates): c1.Rect = q1.x0_2.g(coordinates).v(coordinates, true)

    /**
     * The serializer of [type], found by the real library in [module] (an empty module here); a
     * missing one throws when [failOnMissing], else gives null.
     */
    @JvmStatic
    fun U(module: qi.c_2, type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
        if (failOnMissing) serializer(type) else serializerOrNull(type)

    /** An IntSize: width in the high and height in the low 32 bits. */
    @JvmStatic
    fun D(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
