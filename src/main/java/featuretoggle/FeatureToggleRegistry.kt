/*
 * Maps each toggle's runtime class to its instance and captures a reader at construction.
 * Construction fails unless the container and the reader are set first. Lookups fail until a
 * caller sets initialized to true.
 */
package featuretoggle

import app.billing.reducers.FontLoader

import kotlin.reflect.KClass

import wg.ProVersionStore

public class FeatureToggleRegistry {

    val toggles = (FontLoader.container
        ?: throw IllegalArgumentException("Feature toggle container must be initialized before usage."))
        .value
        .map { it::class to it }
        .toMap(HashMap<KClass<out FeatureToggle>, FeatureToggle>())
    val reader = ProVersionStore.reader
        ?: throw IllegalArgumentException("Feature toggle reader must be initialized before usage.")
    public var initialized: Boolean = false

    public fun getFeature(featureClass: KClass<out FeatureToggle>): FeatureToggle {
        if (!initialized) {
            throw IllegalArgumentException("Features have to be initialized before use")
        }
        if (!toggles.containsKey(featureClass)) {
            throw IllegalArgumentException("Feature $featureClass isn't registered")
        }
        return toggles[featureClass] as FeatureToggle
    }
}
