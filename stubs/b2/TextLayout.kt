// Stand-ins for Compose ui's TextLayout and LayoutHelper under renamed names (ac.ui.text.android): the
// platform Layout they wrap.
package b2

import android.text.Layout

class TextLayout(@JvmField val layout: Layout)

/** A layout's paragraph helper: the layout it is over. */
class LayoutHelper(layout: Layout)
