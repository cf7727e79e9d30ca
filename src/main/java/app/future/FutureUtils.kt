package app.future

/** The Koin qualifier of the playlist import screen's parts (its reducer, effects and state mapper). */
object FutureUtils
