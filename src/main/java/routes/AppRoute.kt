package routes

/** A route of the app as deep links name it: its path is the route's base name. */
typealias AppRoute = destinations.ImmutableLists
