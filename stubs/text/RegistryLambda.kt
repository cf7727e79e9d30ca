// An R8-merged Compose lambda class under a renamed name: app.thunk.SwitchLambda (kind 4 makes
// an empty state holder over the registry), as a value-giving function.
package text

class RegistryLambda(val registry: Any?, val kind: Int) : () -> Any {
    private val lambda = app.thunk.SwitchLambda(registry, kind)

    override fun invoke(): Any = lambda.invoke()!!
}
