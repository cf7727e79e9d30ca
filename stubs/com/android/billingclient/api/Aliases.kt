// Stand-in for Google Play Billing: the real names of the classes that stand under their R8 names in ec.
package com.android.billingclient.api

typealias ProductDetails = ec.m_2
typealias BillingFlowParams = ec.h_2
