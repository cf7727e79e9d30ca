// Stand-in for Play Install Referrer's InstallReferrerStateListener (I, outside code that can't be had here).
package listeners

/** Told about the referrer connection. */
interface ReferrerListener
