// Stand-in for Koin's factory registration helper under its shrunk name: registers a factory definition in the module.
package m0

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object b1_2 {
    @JvmStatic
    fun w(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
