// Stand-in: a dialog's text under the shrunk name e.g0 (named only by the purchase error dialog: built in
// billing.subscription.Checkbox, carried by app.billing.purchase.BuyProductDialog, shown by uh.BuyProductDialogContent):
// the plainest form that carries it.
package e

/** A dialog's title or message: [text], or null when there is none to show. */
class g0_2(@JvmField val text: String?)
