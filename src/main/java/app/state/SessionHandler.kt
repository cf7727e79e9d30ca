package app.state

/**
 * The services a screen's side effects run on, as bound in Koin.
 */
interface SessionHandler
