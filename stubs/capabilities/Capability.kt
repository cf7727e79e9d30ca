// Stand-in for a provider-looked-up capability (I, outside code that can't be had here).
package capabilities

/** Something a capability provider can be asked for. */
interface Capability
