// Stand-in for the Facebook SDK's FeatureManager.Callback under a renamed name: told whether a feature is on.
package app.function

fun interface BoolCallback {
    fun onToggle(enabled: Boolean)
}
