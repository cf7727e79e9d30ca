// Stand-in for Google Play Billing's BillingClient and PurchasesUpdatedListener under the names the DI uses.
package client

typealias BillingClient = com.android.billingclient.api.BillingClient
typealias PurchasesUpdatedListener = com.android.billingclient.api.PurchasesUpdatedListener
