package app.billing.reducers

import featuretoggle.FeatureToggle

open class FontLoader {
    companion object {
        /** The registered feature toggles, read once by FeatureToggleRegistry. */
        @JvmField
        var container: Lazy<List<FeatureToggle>>? = null
    }
}
