// Compose's CompositionLocalProvider for one value under a renamed name (Compose stand-in).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

@Composable
fun ProvideLocal(value: ProvidedValue<*>, content: @Composable () -> kotlin.Unit) = CompositionLocalProvider(value, content = content)
