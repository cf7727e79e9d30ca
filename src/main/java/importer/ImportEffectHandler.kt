/*
 * Turns the import effect into a playlist source, asks the user store to import it, and maps the
 * store's result to a message for the import store.
 */
package importer

import app.state.EffectProcessor
import playlist.state.AlreadyExists
import playlist.state.DownloadFailure
import playlist.state.FilePlaylistSource
import playlist.state.InvalidFile
import playlist.state.InvalidUrl
import playlist.state.PlaylistSuccess
import playlist.state.UploadFailure
import playlist.state.UrlPlaylistSource
import playlist.state.UserStore

/**
 * Runs the import screen's effect: imports the playlist and answers ImportDoneMessage on success or
 * the failure as ImportErrorMessage.
 */
class ImportEffectHandler(
    private val userStore: UserStore,
) : EffectProcessor<ImportEffect, ImportMessage> {
    override suspend fun process(effect: ImportEffect): ImportMessage {
        // Both sources keep the typed title; a file source passes its content URI.
        val source = when (val s = effect.source) {
            is FileInput -> FilePlaylistSource(effect.title, s.url)
            is UrlInput -> UrlPlaylistSource(effect.title, s.url)
        }
        // Failures map one to one; for example, InvalidFile becomes
        // ImportErrorMessage(ParsingError). Any other result throws NoWhenBranchMatchedException
        // instead of answering.
        return when (userStore.importPlaylist(source)) {
            is PlaylistSuccess -> ImportDoneMessage
            UploadFailure -> ImportErrorMessage(UploadError)
            DownloadFailure -> ImportErrorMessage(DownloadError)
            InvalidFile -> ImportErrorMessage(ParsingError)
            InvalidUrl -> ImportErrorMessage(InvalidUrlError)
            AlreadyExists -> ImportErrorMessage(NameExistsError)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
