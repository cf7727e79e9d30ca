package actions

/**
 * An outcome the edit form holds until it is handled.
 */
interface PendingAction
