// Stand-ins for the Facebook SDK's feature manager, its callback and internal utilities under renamed names (an SDK the project cannot use): features are off; data processing is unrestricted.
package app.feature

enum class Feature { CrashShield, ThreadCheck }

object FeatureGate {
    @JvmField
    val enabled = HashSet<Feature>()

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = feature in enabled
}

/** Told once whether a feature is on: FeatureManager.Callback, as BoolCallback names it too. */
fun interface Hook : app.function.BoolCallback

object InternalUtils {
    @JvmField
    var restricted = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted

    /** Prepares a batch for sending: no server reads it, so nothing is set. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun prepareBatch(batch: app.sdk.RequestBatch) {
    }
}
