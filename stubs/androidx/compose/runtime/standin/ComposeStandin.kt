// Stand-in for Jetpack Compose (a renderer the project cannot run): the recorded tree and test-side actions on it.
package androidx.compose.runtime.standin

import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer

/** One recorded element of what a composition shows. */
class Node(val kind: String) {
    var text: String? = null
    var contentDescription: String? = null
    /** Text field: the text of its label content. */
    var label: String? = null
    /** Text field: the text of its placeholder content. */
    var hint: String? = null
    var value: String? = null
    var testTag: String? = null
    /** Icon/Image: the painter's resource entry name or the vector's name. */
    var image: String? = null
    var enabled: Boolean = true
    var readOnly: Boolean = false
    var checked: Boolean? = null
    var selected: Boolean? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /** Dialog/Sheet: its place in the order windows opened in (the top one has the highest); 0 for other nodes. */
    var opened = 0
    /** AndroidView: its view's state description, read at each dump. */
    var state: (() -> CharSequence?)? = null
    var parent: Node? = null
        private set
    private val kids = ArrayList<Node>()
    val children: List<Node> get() = kids

    internal fun add(child: Node) {
        child.parent = this
        kids += child
    }

    /** This node and all below it, in tree order. */
    fun all(): Sequence<Node> = sequence {
        yield(this@Node)
        for (c in kids) yieldAll(c.all())
    }

    /**
     * A value matches only on AndroidView nodes, so a text field's current text is never matched.
     */
    fun matches(s: String) = text == s || contentDescription == s || label == s || hint == s || testTag == s ||
        kind == "AndroidView" && value == s

    val isToggle: Boolean get() = checked != null && onCheckedChange != null || selected != null && onClick != null

    /** Text of every Text node below (used for buttons, tabs and text-field labels). */
    internal fun mergedText(): String? = all().drop(1).mapNotNull { it.text?.takeIf { _ -> it.kind == "Text" } }
        .joinToString(" ").ifEmpty { null }

    internal fun mergedDescription(): String? = all().drop(1).mapNotNull { it.contentDescription }.joinToString(" ").ifEmpty { null }

    /** One dump line: Kind [flags] "text" desc=... label=... hint=... value=... tag=... image=... */
    fun line(): String = buildString {
        append(kind)
        val flags = ArrayList<String>()
        if (onClick != null || onLongClick != null || onValueChange != null || onCheckedChange != null) {
            flags += if (enabled) "enabled" else "disabled"
        }
        if (readOnly) flags += "read-only"
        checked?.let { flags += if (it) "checked" else "unchecked" }
        selected?.let { flags += if (it) "selected" else "unselected" }
        if (onClick != null && kind !in SELF_CLICKING) flags += "clickable"
        if (onLongClick != null) flags += "long-clickable"
        if (flags.isNotEmpty()) append(flags.joinToString(", ", " [", "]"))
        text?.let { append(" \"").append(it).append('"') }
        contentDescription?.let { append(" desc=\"").append(it).append('"') }
        label?.let { append(" label=\"").append(it).append('"') }
        hint?.let { append(" hint=\"").append(it).append('"') }
        value?.let { append(" value=\"").append(it).append('"') }
        testTag?.let { append(" tag=\"").append(it).append('"') }
        image?.let { append(" image=").append(it) }
        state?.invoke()?.let { append(" state=\"").append(it).append('"') }
    }

    override fun toString() = line()

    internal companion object {
        val SELF_CLICKING = setOf("Button", "Tab", "NavItem", "Radio", "Checkbox", "Switch")
        val LAYOUT = setOf("Root", "Box", "Column", "Row", "List", "Surface", "Card", "Layout")
        val MERGING = setOf("Button", "Tab", "NavItem")
        val HIDDEN = setOf("Label", "Hint")
    }
}

/** Entry points for tests: what the live compositions show, and actions on it. */
object ComposeStandin {
    /** Live (not disposed) compositions, in creation order; ones left from an earlier Robolectric test are dropped. */
    val roots: List<Composition> get() = Recomposer.current()

    /** The current tree of each live root as indented plain lines. */
    fun dump(): String = buildString {
        roots.forEachIndexed { i, c ->
            append("Root #").append(i + 1).append(" (").append(c.context?.javaClass?.simpleName ?: "no context").append(")\n")
            dump(c.root, 1, this)
        }
    }

    /** Dump of one node and what is below it. */
    fun dump(node: Node): String = buildString { dump(node, 0, this) }

    private fun dump(node: Node, indent: Int, out: StringBuilder) {
        // A Label or Hint node is never printed, and neither is anything below it.
        if (node.kind in Node.HIDDEN) return
        // A plain container prints no line and its children take its indent, so nested Box, Column
        // or Row adds no depth.
        val layoutOnly = node.kind in Node.LAYOUT && node.onClick == null && node.onLongClick == null && node.checked == null &&
            node.selected == null && node.contentDescription == null && node.testTag == null && node.text == null
        if (layoutOnly) {
            node.children.forEach { dump(it, indent, out) }
            return
        }
        repeat(indent) { out.append("  ") }
        out.append(node.line()).append('\n')
        // Buttons, tabs and nav items print as one line; what lies inside them is not listed.
        if (node.kind !in Node.MERGING) node.children.forEach { dump(it, indent + 1, out) }
    }

    /** Every node the live compositions show, in tree order. */
    fun nodes(): Sequence<Node> = roots.asSequence().flatMap { it.root.all() }

    /** First node (tree order) whose text, content description, label, hint or test tag is exactly [textOrDescription]. */
    fun find(textOrDescription: String): Node? = nodes().firstOrNull { it.matches(textOrDescription) }

    /** Every node that matches, in tree order. */
    fun findAll(textOrDescription: String): List<Node> = nodes().filter { it.matches(textOrDescription) }.toList()

    private fun ancestry(n: Node): Sequence<Node> = generateSequence(n) { it.parent }

    private fun target(what: String, s: String, pick: (Node) -> Node?): Node {
        // Matches are tried in tree order and the first one pick resolves wins; a disabled result
        // throws at once rather than trying the next match.
        val t = nodes().filter { it.matches(s) }.firstNotNullOfOrNull(pick)
            ?: throw AssertionError("Compose stand-in: no $what node matches \"$s\". Shown now:\n${dump()}")
        if (!t.enabled) throw AssertionError("Compose stand-in: \"$s\" (${t.line()}) is disabled. Shown now:\n${dump()}")
        return t
    }

    /**
     * Runs the onClick of the first matching node that is clickable itself or has a clickable ancestor,
     * else of a clickable Box drawn over it (a later child of the Box holding it, as a player's tap area
     * lies over the picture).
     */
    fun click(text: String) {
        target("clickable", text) { n ->
            ancestry(n).firstOrNull { it.onClick != null }
                ?: n.parent?.takeIf { it.kind == "Box" }?.children?.dropWhile { it !== n }?.firstOrNull { it.kind == "Box" && it.onClick != null }
        }.onClick!!.invoke()
    }

    fun longClick(text: String) {
        target("long-clickable", text) { n -> ancestry(n).firstOrNull { it.onLongClick != null } }.onLongClick!!.invoke()
    }

    /** Calls the onValueChange of the text field matching [label] with [text] as the new full value. */
    fun type(label: String, text: String) {
        val t = target("text field", label) { n -> ancestry(n).firstOrNull { it.onValueChange != null } }
        if (t.readOnly) throw AssertionError("Compose stand-in: \"$label\" (${t.line()}) is read-only")
        t.onValueChange!!.invoke(text)
    }

    /** Flips the checkbox/switch/toggleable (or selects the radio/selectable) matching [text] or sitting next to it. */
    fun toggle(text: String) {
        val t = target("toggleable", text) { n ->
            var found: Node? = null
            // Walks up: at each ancestor, a single toggle below it is taken; two or more make the
            // match ambiguous and end the search with null.
            for (a in ancestry(n)) {
                if (a.isToggle) { found = a; break }
                val below = a.all().filter { it.isToggle }.take(2).toList()
                if (below.size == 1) { found = below[0]; break }
                if (below.size > 1) break
            }
            found
        }
        val change = t.onCheckedChange
        // Checkbox and switch get the inverse of checked (null counts as false, so true is sent);
        // radios and selectables run onClick.
        if (change != null) change(!(t.checked ?: false)) else t.onClick!!.invoke()
    }

    /**
     * Never reset, not even by reset(), so opened numbers only rise; only their order is used.
     */
    private var windows = 0

    /** A dialog or sheet opening now: its [Node.opened]. */
    internal fun opening() = ++windows

    /**
     * Back on a device: calls the onDismissRequest of the open dialog or sheet that opened last (the
     * top one); false when none is open.
     */
    fun dismiss(): Boolean {
        val top = nodes().filter { it.opened > 0 }.maxByOrNull { it.opened } ?: return false
        top.onDismiss!!.invoke()
        return true
    }

    /** Disposes every live composition (for tests that leave activities alive). */
    fun reset() = roots.forEach { it.dispose() }
}
