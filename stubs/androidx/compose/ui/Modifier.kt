// Stand-in for Jetpack Compose (a renderer the project cannot run): an element list; only semantic elements are read.
package androidx.compose.ui

import androidx.compose.runtime.standin.Node

/**
 * Elements are kept as a flat list instead of Compose's foldIn/foldOut chain, and only the element
 * classes below are ever read.
 */
interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element> get() = if (this is Element) listOf(this) else emptyList()

    infix fun then(other: Modifier): Modifier = when {
        other === Modifier -> this
        this === Modifier -> other
        else -> CombinedModifier(elements + other.elements)
    }

    interface Element : Modifier

    companion object : Modifier {
        override fun toString() = "Modifier"
    }
}

private class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier {
    override fun toString() = elements.joinToString(", ", "Modifier[", "]")
}

internal class ClickElement(val enabled: Boolean, val onClick: (() -> Unit)?, val onLongClick: (() -> Unit)?) : Modifier.Element

internal class SemanticsElement(val contentDescription: String?, val testTag: String?) : Modifier.Element

internal class ToggleElement(val value: Boolean, val enabled: Boolean, val onValueChange: (Boolean) -> Unit) : Modifier.Element

internal class SelectElement(val selected: Boolean, val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

/** A node of [kind] carrying what [modifier]'s semantic elements say (click, description, tag, toggle, select). */
internal fun node(kind: String, modifier: Modifier): Node = Node(kind).withModifier(modifier)

/** This node, carrying what [modifier]'s semantic elements say. */
internal fun Node.withModifier(modifier: Modifier): Node = apply {
    for (e in modifier.elements) when (e) {
        is ClickElement -> {
            e.onClick?.let { onClick = it }
            e.onLongClick?.let { onLongClick = it }
            // One disabled element disables the whole node, even when a later element is enabled.
            if (!e.enabled) enabled = false
        }
        is SemanticsElement -> {
            e.contentDescription?.let { contentDescription = it }
            e.testTag?.let { testTag = it }
        }
        is ToggleElement -> {
            checked = e.value
            onCheckedChange = e.onValueChange
            if (!e.enabled) enabled = false
        }
        is SelectElement -> {
            selected = e.selected
            onClick = e.onClick
            if (!e.enabled) enabled = false
        }
    }
}
