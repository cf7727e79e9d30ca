// Stand-in for Google Play Billing under its R8 names: BillingClient (c_2), PurchasesUpdatedListener (o_2), BillingFlowParams.
package ec

typealias c_2 = com.android.billingclient.api.BillingClient
typealias o_2 = com.android.billingclient.api.PurchasesUpdatedListener
typealias BillingFlowParams = h_2
