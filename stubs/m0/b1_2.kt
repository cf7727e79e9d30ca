// Stand-in for an R8-merged helper object (outside code that can't be had here): compose runtime's
// Composer helpers and Koin's factory registration helper.
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Helpers that compiled layouts call around their node group, and Koin's factory registration. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object b1_2 {
    /** Registers [definition] in [module] as a factory. */
    @JvmStatic
    fun w(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }


    /** Remembers the composite key [value] in the slot just read and applies [block] to the node with [keyHash]. */
    @JvmStatic
    fun t(value: Any?, composer: Composer, keyHash: Any?, block: (Node, Any?) -> Unit) {
        composer.updateRememberedValue(value)
        block(composer.node, keyHash)
    }

    /** Runs the modifier [materializer] with [updater], then opens the content group [key]. */
    @JvmStatic
    fun u(changed: Int, materializer: (SkippableUpdater, Composer, Int) -> Any?, updater: SkippableUpdater, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Four ends in a row, each given its isNode flag: what closes a layout's content, node and groups. */
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }
}
