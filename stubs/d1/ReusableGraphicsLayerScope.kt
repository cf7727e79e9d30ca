// Stand-in for compose ui's ReusableGraphicsLayerScope (ac.ui.graphics, outside code that can't be had here).
package d1

/**
 * A graphics layer's properties; [a] collects a bit for each property that changed (scaleX 1,
 * scaleY 2, alpha 4, translationX 8, translationY 16, shadow 32, ambient colour 64, spot colour 128,
 * rotationX 256, rotationY 512, rotationZ 1024, camera distance 2048, transform origin 4096,
 * shape 8192, clip 16384, compositing strategy 32768).
 */
class ReusableGraphicsLayerScope {

    @JvmField
    var a = 0

    /** scaleX */
    @JvmField
    var b = 1f

    /** scaleY */
    @JvmField
    var c = 1f

    /** alpha */
    @JvmField
    var d = 1f

    /** translationX */
    @JvmField
    var e = 0f

    /** translationY */
    @JvmField
    var f = 0f

    /** shadowElevation */
    @JvmField
    var A = 0f

    /** ambientShadowColor */
    @JvmField
    var B = 0L

    /** spotShadowColor */
    @JvmField
    var C = 0L

    /** rotationX */
    @JvmField
    var D = 0f

    /** rotationY */
    @JvmField
    var E = 0f

    /** rotationZ */
    @JvmField
    var F = 0f

    /** cameraDistance */
    @JvmField
    var G = 8f

    /** transformOrigin */
    @JvmField
    var H = 0L

    /** shape */
    @JvmField
    var I: Any? = null

    /** clip */
    @JvmField
    var J = false

    /** compositingStrategy */
    @JvmField
    var K = 0

    /** Sets scaleX. */
    fun c(value: Float) {
        if (b != value) {
            a = a or 1
            b = value
        }
    }

    /** Sets scaleY. */
    fun d(value: Float) {
        if (c != value) {
            a = a or 2
            c = value
        }
    }

    /** Sets alpha. */
    fun a(value: Float) {
        if (d != value) {
            a = a or 4
            d = value
        }
    }

    /** Sets the transform origin. */
    fun e(value: Long) {
        // H starts at 0, not at Compose's centre origin, so setting the centre origin on a fresh
        // scope marks bit 4096 where Compose's scope would not.
        if (H != value) {
            a = a or 4096
            H = value
        }
    }
}
