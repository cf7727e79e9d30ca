/*
 * Full plan row that carries title, description and frequency string resources; the mapper fills
 * one for each loaded plan in plans.
 */
package app.ui.subscription

import androidx.annotation.StringRes

import items.ListItem

data class PlanItem(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val subscriptionFrequencyRes: Int,
    val price: String,
    val discount: String?,
    val domainMeta: ProductIdHolder,
    val enabled: Boolean
) : ListItem()
