package app.nav.routes

/** The import screen's route arguments, as its view model factory takes them. */
typealias NavRoute = DalveViaNavArgs
