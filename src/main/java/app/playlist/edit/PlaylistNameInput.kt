/*
 * Draws the upload_playlist__playlist_name_holder string as plain text, passing no modifier or
 * style, unless the change flags allow a skip. It reuses a string from the upload screen rather
 * than one of its own.
 */
package app.playlist.edit

import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.TextKt
import androidx.compose.runtime.Composer

internal object PlaylistNameInput : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Only values whose bits 0, 1 and 3 read 0, 1 and 0 can skip. changed = 0 always draws.
        if ((changed and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            TextKt.text(
                ec.b_2.q(R.string.upload_playlist__playlist_name_holder, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3072,
                122878
            )
        }
    }
}
