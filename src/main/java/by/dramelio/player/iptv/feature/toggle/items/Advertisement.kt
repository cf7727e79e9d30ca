/*
 * Serializable feature toggle that turns advertising on or off and names its type; its toggle key
 * defaults to one shared constant exposed through the feature-toggle interface.
 */
package by.dramelio.player.iptv.feature.toggle.items

import featuretoggle.FeatureToggle
import featuretoggle.FeatureToggleKey
import featuretoggle.FeatureToggleKeySerializer
import kotlinx.serialization.Serializable

@Serializable
data class Advertisement(
    val enabled: Boolean,
    val type: Type,
) : FeatureToggle {

    // Serialized as an optional field; not part of equals/hashCode/toString.
    @Serializable(with = FeatureToggleKeySerializer::class)
    override val toggleKey: FeatureToggleKey = KEY

    enum class Type {
        AD_MOB
    }

    companion object {
        /**
         * Default value assigned to toggleKey when an instance is constructed.
         */
        private val KEY = FeatureToggleKey("advertisement")
    }
}
