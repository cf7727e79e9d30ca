// Stand-in for Compose ui's text input service host under a renamed name (ac.ui.text.input): its view.
package g2

import android.view.View

class InputServiceHost(@JvmField val view: View)
