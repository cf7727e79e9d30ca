// Stand-in for Jetpack Compose (a renderer the project cannot run): compiled-form composable lambdas.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * A compiled-form composable lambda: [block] takes its parameters, then the composer and the changed
 * flags. Each call runs [block] in a restart group keyed by [key].
 */
@Suppress("UNCHECKED_CAST")
open class ComposableLambda(val key: Int, block: Any, val tracked: Boolean) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {

    var block: Any = block
        private set

    /** The block of this pass (a remembered lambda keeps its identity and takes the new captures). */
    fun update(block: Any) {
        this.block = block
    }

    private inline fun run(c: Composer, call: () -> Any?): Any? {
        c.startRestartGroup(key)
        val result = call()
        c.endRestartGroup()
        return result
    }

    override operator fun invoke(c: Composer, changed: Int): Any? =
        run(c) { (block as (Composer, Int) -> Any?)(c, changed) }

    override operator fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        run(c) { (block as (Any?, Composer, Int) -> Any?)(p1, c, changed) }

    /** invoke(p1, p2, composer, changed) */
    fun d(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        run(c) { (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed) }
}

/** The lambda remembered under [key] in a group of its own, given this pass's [block]. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceableGroup(key)
    val remembered = composer.rememberedValue()
    val lambda = if (remembered is ComposableLambda) {
        remembered.also { it.update(block) }
    } else {
        ComposableLambda(key, block, tracked).also { composer.updateRememberedValue(it) }
    }
    composer.end(false)
    return lambda
}
