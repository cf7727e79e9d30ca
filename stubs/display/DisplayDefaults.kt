// Stand-in for display defaults (AX, outside code that can't be had here).
package display

/** The default display settings; [INSTANCE] is the companion instance, [DEFAULT] the default value. */
class DisplayDefaults private constructor() {

    companion object {

        @JvmField
        val INSTANCE = DisplayDefaults()

        @JvmField
        val DEFAULT = DisplayDefaults()
    }
}
