/*
 * Wraps one navigation controller call as a no-argument function.
 */
package app.playlist.upload

import app.navigation.NavController

private class RefreshSourceAction(
    private val navController: NavController
): () -> Unit {
    override fun `invoke`() {
        navController.k()
    }
}
