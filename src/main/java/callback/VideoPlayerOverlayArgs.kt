/*
 * Looks up a feature toggle across ordered config sources.
 */
package callback

import featuretoggle.FeatureToggle
import services.ServiceDefinition

/**
 * Resolves a registered feature toggle from [sources] in order; the first source that has a value
 * for the toggle's key wins. A remote source waits at most [timeoutSeconds] for its values.
 */
class VideoPlayerOverlayArgs(
    private val sources: Array<ServiceDefinition>,
    private val timeoutSeconds: Int,
) {
    /**
     * Stops at the first source that answers, so later sources are not asked; with no sources, or
     * no answer from any of them, it gives null.
     */
    fun resolve(toggle: FeatureToggle): FeatureToggle? =
        sources.firstNotNullOfOrNull { it.resolve(toggle, timeoutSeconds) }
}
