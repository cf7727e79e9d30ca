// Stand-in for compose ui's platform composition locals and Modifier.then under renamed names (the Compose stand-in's).
package app.platform

import androidx.compose.ui.Modifier

object CompositionLocals2 {
    @JvmField
    val localContext = androidx.compose.ui.platform.LocalContext

    @JvmField
    val localLifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner
}

object ModifierUtils {
    /** [first] then [second] */
    @JvmStatic
    fun then(first: Modifier, second: Modifier): Modifier = first.then(second)
}
