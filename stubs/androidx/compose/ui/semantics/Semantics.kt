// Stand-in for Jetpack Compose (a renderer the project cannot run): semantics read by the recorder.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

interface SemanticsPropertyReceiver

private class SemanticsBag : SemanticsPropertyReceiver {
    var contentDescription: String? = null
    var testTag: String? = null
    var selected: Boolean? = null
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = (this as SemanticsBag).contentDescription ?: ""
    set(value) { (this as SemanticsBag).contentDescription = value }

var SemanticsPropertyReceiver.testTag: String
    get() = (this as SemanticsBag).testTag ?: ""
    set(value) { (this as SemanticsBag).testTag = value }

/** Whether the node is selected (kept with the node's semantics; the recorder reads selection from the controls). */
var SemanticsPropertyReceiver.selected: Boolean
    get() = (this as SemanticsBag).selected ?: false
    set(value) { (this as SemanticsBag).selected = value }

/** What kind of control a node is (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
@JvmInline
value class Role(val value: Int)

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val bag = SemanticsBag().apply(properties)
    /**
     * mergeDescendants is ignored and selected is dropped; only contentDescription and testTag
     * reach the element.
     */
    return then(SemanticsElement(bag.contentDescription, bag.testTag))
}
