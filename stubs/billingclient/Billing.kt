// Stand-ins for Google Play Billing's BillingFlowParams internals under renamed names (B; a billing
// service): the product details params and subscription update (the billing stand-in's ec classes)
// and the built flow params.
package billingclient

/** Logs billing events. */
interface BillingEventLogger

/** The product details params and the subscription update the builder was given (the billing stand-in's). */
typealias ProductDetailsParams = ec.e_2

typealias UpdateParamsBuilder = ec.f_2

class SubscriptionUpdateParams {
    @JvmField
    var oldPurchaseToken: String? = null

    @JvmField
    var replacementMode = 0
}

class FlowParams {
    @JvmField
    var hasPackageName = false

    @JvmField
    var updateParams: SubscriptionUpdateParams? = null

    @JvmField
    var skuDetailsList: ArrayList<Any?> = ArrayList()

    @JvmField
    var productDetailsList: List<Any?> = emptyList()
}

/** The JSON names a reader selects among, as okio Options of their quoted forms. */
object ByteOptions {
    @JvmStatic
    fun of(vararg names: bytes.ByteSequence?): okio.Options = okio.Options.of(*names.map { it!!.byteString }.toTypedArray())
}
