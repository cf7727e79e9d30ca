// Stand-in for compose runtime's SkippableUpdater (ac.runtime, outside code that can't be had here).
package m0

import androidx.compose.runtime.Composer

/** The updater a layout's modifier materializer is handed: it wraps the composer [a]. */
class SkippableUpdater(@JvmField val a: Composer)
