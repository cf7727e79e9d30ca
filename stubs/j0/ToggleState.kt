// Stand-in for Compose material's toggleable state under a renamed name (ac.material): whether it is checked.
package j0

import androidx.compose.runtime.mutableStateOf

class ToggleState(checked: Boolean) {
    @JvmField
    val checked = mutableStateOf<Any?>(checked)
}
