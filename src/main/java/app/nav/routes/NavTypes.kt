/*
 * Declaration order gives PRIMARY ordinal 0 and SECONDARY ordinal 1.
 */
package app.nav.routes

/** Which of the two navigation kinds a state holds: the primary one or the secondary one. */
enum class NavTypes {
    PRIMARY,
    SECONDARY,
}
