// Stand-in for Compose ui's InputMethodManagerImpl under a renamed name in app.media: the view whose
// input method manager it reaches.
package app.media

import android.view.View

class InputMethodAccess(@JvmField val view: View)
