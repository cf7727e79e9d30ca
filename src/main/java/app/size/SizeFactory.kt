package app.size

/** The Koin qualifier of the profile's parts (its reducer, effects and state mapper). */
object SizeFactory
