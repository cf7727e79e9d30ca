/*
 * Contract every feature toggle meets: it exposes its key.
 */
package featuretoggle

/**
 * A feature switch with its settings; [toggleKey] names its entry in the remote and default config.
 */
public interface FeatureToggle {
    public val toggleKey: FeatureToggleKey
}
