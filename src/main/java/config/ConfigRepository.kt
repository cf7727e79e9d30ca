/*
 * Sends analytics events either to an array of child sinks or to Firebase Analytics, chosen by
 * kind. Children may fan out in turn, which forms a tree of sinks.
 */
package config

import analytics.ConfigEvent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * An analytics event sink. Kind 0 passes every event to each of its sinks in turn; kind 1 logs it
 * to Firebase Analytics.
 */
class ConfigRepository private constructor(
    private val sinks: Array<ConfigRepository>?,
    private val analytics: FirebaseAnalytics?,
    val kind: Int,
) {
    /**
     * Kind is set separately from the sinks or analytics given, so a kind that needs the other one
     * throws IllegalArgumentException at send rather than here.
     */
    constructor(sinks: Array<ConfigRepository>, kind: Int) : this(sinks, null, kind)

    constructor(analytics: FirebaseAnalytics, kind: Int) : this(null, analytics, kind)

    fun send(event: ConfigEvent) {
        when (kind) {
            0 -> requireNotNull(sinks) { "Kind 0 needs sinks" }.forEach { it.send(event) }
            else -> requireNotNull(analytics) { "Kind $kind needs FirebaseAnalytics" }.logEvent(
                event.name,
                Bundle().apply { event.params.forEach { (key, value) -> putString(key, value) } },
            )
        }
    }
}
