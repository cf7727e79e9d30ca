// Stand-in for Coil Compose's shared lambdas under a merged (R8) name: IDENTITY hands a state on
// unchanged, EMPTY places nothing.
package app.compose.painter

import app.functions.UnaryFunction

class ComposeAction1 private constructor(private val kind: Int) : UnaryFunction {
    override fun invoke(value: Any?): Any? = if (kind == 0) value else Unit

    companion object {
        @JvmField
        val IDENTITY = ComposeAction1(0)

        @JvmField
        val EMPTY = ComposeAction1(1)
    }
}
