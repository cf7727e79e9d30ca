/*
 * Compact plan row that the mapper builds for each loaded plan in newPlans; it is disabled once
 * that plan is purchased.
 */
package app.ui.subscription

import androidx.annotation.StringRes
import items.ListItem

data class PlanCompactItem(
    val monthsCount: Int,
    @StringRes val descriptionRes: Int,
    val price: String,
    val discount: String?,
    val domainMeta: ProductIdHolder,
    val enabled: Boolean
) : ListItem()
