// Stand-in for Compose's rememberSaveable (a renderer the project cannot run): remembered across recompositions; the stand-in keeps no saved instance state, so the saver is not run.
package remember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import saver.StateSaver

@Composable
fun <T : Any> rememberSaved(vararg inputs: Any?, saver: StateSaver<T, out Any>, init: () -> T): T =
    remember(*inputs) { init() }
