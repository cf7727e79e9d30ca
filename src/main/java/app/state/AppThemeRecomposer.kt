package app.state

/** Where a store sends the effects its reducer asks for, to be run in turn. */
typealias AppThemeRecomposer = kotlinx.coroutines.channels.SendChannel<Any?>
