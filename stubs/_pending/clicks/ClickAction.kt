// PENDING (temporary, P row "clicks"): the app's merged click lambdas, only kind 1 (a bottom-bar item's click) that navigation/NavHostContent makes.
package clicks

import app.navigation.f0_2
import navigation.UiEffect

/** Kind 1: navigate [a] (a nav controller) to the screen of [b] (a bottom-bar item). */
class ClickAction(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (a as f0_2).navigate((b as UiEffect).screen.route())
        }
    }
}
