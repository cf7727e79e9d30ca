// Stand-in for compose runtime's RecomposeScopeImpl (ac.runtime, outside code that can't be had here): what endRestartGroup gives.
package m0

import androidx.compose.runtime.Composer

/** Keeps the restart block it is given; recomposition reruns the whole root, so nothing calls it. */
class ComposerScope {

    @JvmField
    var block: ((Composer, Int) -> Any?)? = null

    var d: ((Composer, Int) -> Any?)?
        get() = block
        set(value) {
            block = value
        }

    var updateScope: ((Composer, Int) -> Any?)?
        get() = block
        set(value) {
            block = value
        }
}
