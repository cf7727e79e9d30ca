package player

import androidx.navigation.NavController
import app.player2.PlayerHost

/**
 * Leaves the player for another screen.
 */
class PlayerRouter(private val host: PlayerHost) {

    /**
     * Pauses the player, then opens Subscriptions.
     */
    fun openSubscription(navController: NavController) {
        host.close()
        navController.navigate("subscriptions")
    }
}
