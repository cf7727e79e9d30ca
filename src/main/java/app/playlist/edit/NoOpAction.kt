/*
 * A Function0 whose invoke does nothing for any actionIndex. The six companion instances differ
 * only by index.
 */
package app.playlist.edit

internal class NoOpAction(
    val actionIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionIndex) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
            }

            4 -> {
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * EditPlaylistContent uses ACTION_ZERO for a defaulted onBack and ACTION_ONE as the
         * clickable's own handler.
         */
        val ACTION_ZERO = NoOpAction(0)
        val ACTION_ONE = NoOpAction(1)
        val ACTION_TWO = NoOpAction(2)
        val ACTION_THREE = NoOpAction(3)
        val ACTION_FOUR = NoOpAction(4)
        val ACTION_FIVE = NoOpAction(5)
    }
}
