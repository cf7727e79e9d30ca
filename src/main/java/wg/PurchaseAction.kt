package wg

/** What the buy flow is asked to do (BuyProductScreenState): buy a product, or nothing. */
abstract class PurchaseAction
