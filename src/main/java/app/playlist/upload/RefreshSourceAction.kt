package app.playlist.upload

import app.navigation.f0_2

/**
 * Wraps the navigation call so it can be passed as a plain callback.
 */
private class RefreshSourceAction(
    private val navController: f0_2
): () -> Unit {
    override fun `invoke`() {
        navController.k()
    }
}
