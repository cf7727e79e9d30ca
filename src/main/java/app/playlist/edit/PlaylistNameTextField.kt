/*
 * Draws the same text as PlaylistNameInput, the upload_playlist__playlist_name_holder string, with
 * identical arguments and the same skip check. Editing one leaves the other as it was.
 */
package app.playlist.edit

import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.TextKt
import androidx.compose.runtime.Composer

internal object PlaylistNameTextField : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            TextKt.text(
                ec.b_2.q(
                    R.string.upload_playlist__playlist_name_holder,
                    composer
                ), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878
            )
        }
    }
}
