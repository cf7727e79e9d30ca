package auth2

/**
 * The signed-in state of the app's user (AuthState).
 */
sealed class ControllerCallback

typealias AuthState = ControllerCallback

/** The state is not known yet. */
data object Loading : ControllerCallback()

/** Nobody is signed in. */
data object Unauthorized : ControllerCallback()

/** A guest session. */
data object Guest

/** The sign-in service cannot be reached. */
data object Unavailable
