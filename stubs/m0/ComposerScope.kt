// Stand-in for compose runtime's RecomposeScopeImpl (ac.runtime, outside code that can't be had here): what endRestartGroup gives.
package m0

import androidx.compose.runtime.Composer

/** Keeps the restart block it is given (a (Composer, Int) function); recomposition reruns the whole root, so nothing calls it. */
class ComposerScope {

    @JvmField
    var block: Function2<*, *, *>? = null

    var d: Function2<*, *, *>?
        get() = block
        set(value) {
            block = value
        }

    var updateScope: Function2<*, *, *>?
        get() = block
        set(value) {
            block = value
        }
}
