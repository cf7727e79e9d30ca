package app.billing.reducers

import f2.FontData
import f2.FontWeight
import featuretoggle.FeatureToggle

open class FontLoader {
    companion object {
        /** The registered feature toggles, read once by FeatureToggleRegistry. */
        @JvmField
        var container: Lazy<List<FeatureToggle>>? = null

        /** Font(resId, weight, style): the font resource [resId] at [weight] in [style] (0 normal, 1 italic). */
        @JvmStatic
        fun font(resId: Int, weight: FontWeight, style: Int): FontData = FontData(resId, weight, style)
    }
}
