// PENDING (temporary, helper "screens" brings app/playlist/edit/EditPlaylistScreen.kt): its signature, so the nav graph compiles.
package app.playlist.edit

import app.navigation.f0_2

fun EditPlaylistScreen(playlistId: String, navController: f0_2, composer: m0.o_2, changed: Int) {
}
