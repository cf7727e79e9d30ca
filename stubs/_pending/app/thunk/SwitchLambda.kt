// PENDING (temporary shape of app/thunk/SwitchLambda.kt, not yet in the build; not helper lib2's): only
// kind 24, the parameters lambda ScopedViewModelFactory hands Koin.
package app.thunk

class SwitchLambda(@JvmField val captured: Any?, @JvmField val selector: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = captured as lm.Resource
}
