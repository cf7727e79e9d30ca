/*
 * PlaylistAction that carries the query string exactly as it was passed in, as a data class.
 */
package app.playlist

data class UpdateSearchQuery(
    val query: String,
) : PlaylistAction()
