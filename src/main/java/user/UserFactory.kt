package user

import account.AccountClearMessage
import account.AccountEffect
import account.AccountErrorMessage
import account.AccountMessage
import app.state.Analytics
import importer.AccountLoadedState
import importer.AccountUrlState
import importer.DownloadError
import importer.InvalidUrlError
import importer.NameExistsError
import importer.ParsingError
import importer.UploadError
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
 * Runs the import screen's effect: imports the playlist and answers AccountClear on success or
 * the failure as AccountError.
 */
class UserFactory(
    private val userStore: UserStore,
) : Analytics<AccountEffect, AccountMessage> {
    override suspend fun process(effect: AccountEffect): AccountMessage {
        val source = when (val s = effect.source) {
            is AccountLoadedState -> FilePlaylistSource(effect.title, s.url)
            is AccountUrlState -> UrlPlaylistSource(effect.title, s.url)
        }
        return when (userStore.importPlaylist(source)) {
            is PlaylistSuccess -> AccountClearMessage
            UploadFailure -> AccountErrorMessage(UploadError)
            DownloadFailure -> AccountErrorMessage(DownloadError)
            InvalidFile -> AccountErrorMessage(ParsingError)
            InvalidUrl -> AccountErrorMessage(InvalidUrlError)
            AlreadyExists -> AccountErrorMessage(NameExistsError)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
