// PENDING (temporary, until the nav controller f0_2 is the real NavHostController with its own k(): helper shell's):
// NavController.popBackStack under its shrunk name, as the editor's back button calls it.
package app.playlist.edit

import app.navigation.f0_2

/** popBackStack: the pending controller keeps only its current entry, so going back clears it. */
internal fun f0_2.k(): Boolean {
    D.value = null
    return true
}
