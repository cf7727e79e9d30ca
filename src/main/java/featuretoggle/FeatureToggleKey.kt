/*
 * Inline value class wrapping a toggle's string key, serialized by FeatureToggleKeySerializer.
 */
package featuretoggle

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = FeatureToggleKeySerializer::class)
public value class FeatureToggleKey(
    public val key: String
)
