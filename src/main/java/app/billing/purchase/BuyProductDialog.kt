/*
 * Composable lambda that draws the buy-product dialog. It hands its stored action, title and
 * message to BuyProductDialogContent.Content along with the given composer.
 */
package app.billing.purchase

import e.g0_2
import androidx.compose.runtime.Composer
import m0.updateChangedFlags
import uh.BuyProductDialogContent
import wg.PurchaseAction

internal class BuyProductDialog(
    private val action: PurchaseAction,
    private val title: g0_2,
    private val message: g0_2,
    private val changed: Int,
    private val kind: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                // Sets the lowest bit of the stored changed flags before calling
                // updateChangedFlags; both kind branches make the same call.
                BuyProductDialogContent.Content(action, title, message, p1, updateChangedFlags(changed or 0x1))
            }

            else -> {
                BuyProductDialogContent.Content(action, title, message, p1, updateChangedFlags(changed or 0x1))
            }
        }
    }
}
