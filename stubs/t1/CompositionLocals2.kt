// Stand-in for compose ui's platform composition locals under a shrunk holder: the Compose stand-in's.
package t1

object CompositionLocals2 {
    @JvmField
    val LocalContext = androidx.compose.ui.platform.LocalContext

    @JvmField
    val LocalView = androidx.compose.ui.platform.LocalView
}
