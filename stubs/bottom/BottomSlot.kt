// Stand-in for the ad banner's slot under the nav bar (compiled form; an ad service, not rebuilt), shown by
// navigation/NavHost when showNavBar: it shows nothing.
package bottom

import androidx.compose.runtime.Composer

fun BottomSlot(changed: Int, composer: Composer) {
    composer.startRestartGroup(0x42534c54)
    composer.endRestartGroup()
}
