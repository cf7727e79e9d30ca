package importer

/** Koin qualifier of the playlist import's bindings: its reducer, effect handler and state mapper. */
object DalveViaFeature
