/*
 * Alias that names PlaylistError as ErrorState in this package.
 */
package errors

typealias ErrorState = playliststate.PlaylistError
