/*
 * Serves as a static holder for unrelated helpers that other code calls. None of them keeps state
 * except the toggle list slot, which stays null until something assigns it.
 */
package app.billing.reducers

import androidx.compose.runtime.Composer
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

        /** Kotlin's Result.throwOnFailure: a compiled-form step resumed with a failure rethrows it. */
        @JvmStatic
        fun throwOnFailure(value: Any?) = results.Results.throwOnFailure(value)

        /**
         * LazyLayoutPinnableItem: the content of item [index] (keyed [key]); nothing pins items here, so
         * [pinnedItems] stays as it is.
         */
        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedItems: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
            // The content always receives the changed value 6, whatever changed value the caller
            // passed.
            content(composer, 6)
        }
    }
}
