// Stand-ins for AppCompat's ActionMode and its Callback under renamed names (AX; appcompat is not a dependency).
package actionmode

import android.view.MenuItem
import menu.MenuBuilder

/**
 * Unlike appcompat's ActionMode, it has no members.
 */
open class ActionMode

interface ActionModeCallback {
    fun onCreateActionMode(mode: ActionMode, menu: MenuBuilder): Boolean

    fun onPrepareActionMode(mode: ActionMode, menu: MenuBuilder): Boolean

    fun onActionItemClicked(parent: ActionMode, menu: MenuItem): Boolean

    fun onDestroyActionMode(mode: ActionMode)
}
