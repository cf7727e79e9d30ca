// PENDING (temporary, P row "bottom"): the app's bottom slot under the nav bar (compiled form), shown by navigation/NavHost when showNavBar.
package bottom

import androidx.compose.runtime.Composer

/** Records nothing yet: what the slot holds (the bottom banner?) is the P owner's to write. */
fun BottomSlot(changed: Int, composer: Composer) {
    composer.startRestartGroup(0x42534c54)
    composer.endRestartGroup()
}
