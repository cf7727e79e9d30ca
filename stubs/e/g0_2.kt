// Stand-in: a dialog's text under the shrunk name e.g0 (named nowhere but by the purchase dialog's
// restart lambda, app.billing.purchase.BuyProductDialog): the plainest form that carries it.
package e

/** A dialog's title or message: [text], or null when there is none to show. */
class g0_2(@JvmField val text: String?)
