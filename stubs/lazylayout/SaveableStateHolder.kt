// Stand-in for Compose's lazy-layout saveable state holder (a renderer the project cannot run): the state saved for the items, over the parent registry.
package lazylayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda

/** Keeps the saved state of content that leaves and comes back. */
interface SaveableStateHolder {

    /** SaveableStateProvider(key, content) in compiled form: [content] runs in a group of its own keyed by [key]. */
    fun c(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        // Unlike Compose's provider, no child registry is given to content, so its saved state
        // isn't kept.
        group(key = key) { content(composer, 0) }
    }
}

class StateHolder(val parent: Any?, val saved: Map<String, List<Any?>>) : SaveableStateHolder {
    /** The wrapped holder (LazySaveableStateHolder's), set once composed. */
    @JvmField
    val b = m0.d1_2(null)
}

/** Saves a holder as its saved map. */
class HolderSaveLambda private constructor() : (Any) -> Any? {
    override fun invoke(holder: Any): Any? = (holder as StateHolder).saved

    companion object {
        @JvmField
        val instance = HolderSaveLambda()
    }
}

/** Restores a holder over [registry] from a saved map (kind 1, the only kind called). */
class HolderRestoreLambda(val registry: Any?, val kind: Int) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any): Any? = StateHolder(registry, saved as Map<String, List<Any?>>)
}
