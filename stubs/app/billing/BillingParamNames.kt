// Google Play Billing's ProductDetailsParams, ProductDetails and SubscriptionUpdateParams members under
// the names BillingHolder.build reads, over the billing stand-in's ec classes.
package app.billing

import org.json.JSONObject

val ec.e_2.productDetails: ec.m_2 get() = a

/** The product's details as Play Billing's JSON (the stand-in keeps no package name). */
val ec.m_2.parsedJson: JSONObject get() = JSONObject().put("productId", productId).put("type", productType).put("title", name)

val ec.f_2.oldPurchaseToken: Any? get() = d

val ec.f_2.allowEmpty: Boolean get() = c

val ec.f_2.replacementMode: Int get() = b
