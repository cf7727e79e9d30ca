// Stand-ins for Material's exposed dropdown menu under renamed names: its expansion and the popup anchor.
package app.widget

import android.widget.AutoCompleteTextView

interface Dropdown {
    fun setExpanded(expanded: Boolean)
}

abstract class DropdownMenu(@JvmField val anchor: AutoCompleteTextView) {
    @JvmField
    var wasPopupShowing = false

    abstract fun update(popupShowing: Boolean)
}
