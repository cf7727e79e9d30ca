// Compose's LocalContext under its shortened name (Compose stand-in).
package platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext: ProvidableCompositionLocal<Context> get() = androidx.compose.ui.platform.LocalContext
