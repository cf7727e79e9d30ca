/*
 * Keeps the picture-in-picture setting in memory, starting at true. Nothing shown here persists
 * it.
 */
package app.player

import kotlinx.coroutines.flow.MutableStateFlow

/** The player's settings: [Store.flow] holds whether leaving the app goes into picture-in-picture. */
class SettingsRepository {
    val store = Store()

    class Store {
        val flow = MutableStateFlow(true)
    }
}
