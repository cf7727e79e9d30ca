// Stand-in for compose foundation's cursor blink (a compiled suspend lambda under a renamed name, ac.foundation.text): the cursor
// [alpha] is set to fully shown; the blink, an endless animation, is not run (the stand-in computes no animation).
package app.util

import kotlinx.coroutines.CoroutineScope

class SpringEffect(private val alpha: w.AnimatableValue, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.c.b.value = 1f
    }
}
