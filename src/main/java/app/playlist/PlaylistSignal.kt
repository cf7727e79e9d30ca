package app.playlist

/** The action the channels screen sends when it leaves for Subscriptions: the limit error is cleared. */
typealias PlaylistSignal = ResetFilters
