/*
 * Defines the user's sign-in states and extra names for them.
 */
package auth2

/**
 * The signed-in state of the app's user (AuthState).
 */
sealed class ControllerCallback

/**
 * The aliases add no types: a when over AuthState, Guest or Unavailable matches the same objects.
 */
typealias AuthState = ControllerCallback

/** The state is not known yet. */
data object Loading : ControllerCallback()

/** Nobody is signed in. */
data object Unauthorized : ControllerCallback()

/** The billing side's name for a user who is not signed in. */
typealias Guest = Unauthorized

/** The billing side's name for a user state that is not known yet. */
typealias Unavailable = Loading
