package app.input

/**
 * An error the edit form shows.
 */
interface InputError
