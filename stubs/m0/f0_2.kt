// Stand-in for compose runtime's DisposableEffectScope (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.DisposableEffectScope

/** The receiver of a DisposableEffect body. */
class f0_2
