package app.nav.routes

/** The upload_playlist route's arguments; a missing one is "". */
data class DalveViaNavArgs(val mode: String, val url: String)
