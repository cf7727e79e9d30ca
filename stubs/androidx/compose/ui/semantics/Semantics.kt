// Stand-in for Jetpack Compose (a renderer the project cannot run): semantics read by the recorder.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

interface SemanticsPropertyReceiver

private class SemanticsBag : SemanticsPropertyReceiver {
    var contentDescription: String? = null
    var testTag: String? = null
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = (this as SemanticsBag).contentDescription ?: ""
    set(value) { (this as SemanticsBag).contentDescription = value }

var SemanticsPropertyReceiver.testTag: String
    get() = (this as SemanticsBag).testTag ?: ""
    set(value) { (this as SemanticsBag).testTag = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val bag = SemanticsBag().apply(properties)
    return then(SemanticsElement(bag.contentDescription, bag.testTag))
}
