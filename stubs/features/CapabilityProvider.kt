// Stand-in for a capability provider (FB app-events feature lookup, I; outside code that can't be had here).
package features

import capabilities.Capability

/** Gives the capability it has for [feature], or null. */
interface CapabilityProvider {

    fun lookup(feature: Capability): Capability?
}
