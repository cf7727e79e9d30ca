// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under a renamed name: the Compose stand-in's one.
package app.lifecyclecompose

object LifecycleLocals {
    @JvmField
    val localLifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner
}
