/*
 * Empty action whose when block only has an else branch, so every kind, including the six shared
 * instances 0 to 5, does nothing.
 */
package app.profile

class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {}
        }
    }

    companion object {
        val noOpFirst = NoOpAction(0)
        val noOpSecond = NoOpAction(1)
        val noOpThird = NoOpAction(2)
        val noOpFourth = NoOpAction(3)
        val noOpFifth = NoOpAction(4)
        val noOpSixth = NoOpAction(5)
    }
}
