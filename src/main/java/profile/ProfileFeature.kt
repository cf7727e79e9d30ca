package profile

/** Koin qualifier of the profile's bindings: its reducer, effect handler and state mapper. */
object ProfileFeature
