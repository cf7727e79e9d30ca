// Stand-ins for Google Play Billing's BillingFlowParams internals under renamed names (B; a billing
// service): the product details params, the subscription update and the built flow params.
package billingclient

import org.json.JSONObject

/** Logs billing events. */
interface BillingEventLogger

/** A product's details: its type ("subs", "inapp", "play_pass_subs") and the JSON it came in. */
class ProductDetails(@JvmField val productType: String, @JvmField val parsedJson: JSONObject)

class ProductDetailsParams(@JvmField val productDetails: ProductDetails)

/** What the builder was given for a subscription change. */
class UpdateParamsBuilder {
    @JvmField
    var oldPurchaseToken: Any? = null

    @JvmField
    var allowEmpty = false

    @JvmField
    var replacementMode = 0
}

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
