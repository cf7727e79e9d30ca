package featuretoggle

/**
 * Wraps one String; FeatureToggleKeySerializer reads it as the field "key".
 */
@JvmInline
@bl.e_2(with = FeatureToggleKeySerializer::class)
public value class FeatureToggleKey(
    public val key: String
)
