// Stand-in for Jetpack Compose (a renderer the project cannot run): toggle/select modifiers read by the recorder.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.SelectElement
import androidx.compose.ui.ToggleElement

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleElement(value, enabled, onValueChange))

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then(SelectElement(selected, enabled, onClick))
