// Stand-in for an R8-merged Compose lambda class (a renderer the project cannot run): kind 4, the only kind called, makes an empty state holder over the registry.
package text

import lazylayout.StateHolder

class RegistryLambda(val registry: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any = StateHolder(registry, emptyMap())
}
