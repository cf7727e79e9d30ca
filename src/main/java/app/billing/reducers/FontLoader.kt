package app.billing.reducers

import featuretoggle.FeatureToggle

open class FontLoader {
    companion object {
        /** The registered feature toggles, read once by FeatureToggleRegistry. */
        @JvmField
        var container: Lazy<List<FeatureToggle>>? = null

        /** Kotlin's Result.throwOnFailure: a compiled-form step resumed with a failure rethrows it. */
        @JvmStatic
        fun throwOnFailure(value: Any?) = results.Results.throwOnFailure(value)
    }
}
