/*
 * A zero-argument function that does nothing, with eleven shared instances numbered 0 to 10.
 * invoke ignores the id, so all of these instances behave the same way.
 */
package app.player2

internal class NoOpLambda(private val id: Int) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val NO_OP_0 = NoOpLambda(0)
        val NO_OP_1 = NoOpLambda(1)
        val NO_OP_2 = NoOpLambda(2)
        val NO_OP_3 = NoOpLambda(3)
        val NO_OP_4 = NoOpLambda(4)
        val NO_OP_5 = NoOpLambda(5)
        val NO_OP_6 = NoOpLambda(6)
        val NO_OP_7 = NoOpLambda(7)
        val NO_OP_8 = NoOpLambda(8)
        val NO_OP_9 = NoOpLambda(9)
        val NO_OP_10 = NoOpLambda(10)
    }
}
