// Stand-in for Jetpack Compose (a renderer the project cannot run): Material 3 components that record nodes.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.record
import androidx.compose.runtime.remember
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.runtime.standin.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Runs an optional slot in its own keyed group, under [node] if given. */
private fun slot(key: String, content: (() -> Unit)?, node: Node? = null) {
    if (content != null) group(node, key) { content() }
}

/** A node whose text/description/image merge the Texts/descriptions/first image recorded by its content. */
private fun merging(node: Node, content: () -> Unit) {
    group(node) { content() }
    node.text = node.text ?: node.mergedText()
    node.contentDescription = node.contentDescription ?: node.mergedDescription()
    node.image = node.image ?: node.all().drop(1).firstNotNullOfOrNull { it.image }
}

/**
 * Only text and modifier reach the node; colour, size, weight, alignment, overflow, maxLines and
 * style are dropped, though Compose renders with all of them.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    record(node("Text", modifier).apply { this.text = text })
}

private fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) =
    merging(node("Button", modifier).apply { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    button(onClick, modifier, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    button(onClick, modifier, enabled, content)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    merging(node("Button", modifier).apply { this.onClick = onClick; this.enabled = enabled }) { content() }

private fun icon(image: String, contentDescription: String?, modifier: Modifier) = record(node("Icon", modifier).apply {
    if (contentDescription != null) this.contentDescription = contentDescription
    this.image = image
})

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    icon(painter.toString(), contentDescription, modifier)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    icon(imageVector.name, contentDescription, modifier)

private fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?,
) {
    val n = node("TextField", modifier).apply {
        this.value = value
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.readOnly = readOnly
    }
    val labelNode = Node("Label")
    val hintNode = Node("Hint")
    group(n) {
        slot("label", label, labelNode)
        slot("placeholder", placeholder, hintNode)
        slot("leadingIcon", leadingIcon)
        slot("trailingIcon", trailingIcon)
    }
    n.label = labelNode.mergedText()
    n.hint = hintNode.mergedText()
}

/**
 * isError, singleLine, maxLines, textStyle, shape and colors never reach textField, so the node
 * holds none of them; Compose uses them to draw the field and to keep a single-line field to one
 * line.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)

/** A text field's colours (not drawn). */
data class TextFieldColors(
    val focusedIndicatorColor: Color = Color.Unspecified,
    val unfocusedIndicatorColor: Color = Color.Unspecified,
    val disabledIndicatorColor: Color = Color.Unspecified,
)

/**
 * colors() takes no arguments here and leaves every colour Unspecified; Compose's version takes
 * overrides and fills the rest from the theme.
 */
object TextFieldDefaults {
    fun colors(): TextFieldColors = TextFieldColors()
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) = textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)

private fun toggle(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) =
    record(node(kind, modifier).apply {
        this.checked = checked
        if (onCheckedChange != null) this.onCheckedChange = onCheckedChange
        if (!enabled) this.enabled = false
    })

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    toggle("Checkbox", checked, onCheckedChange, modifier, enabled)

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    toggle("Switch", checked, onCheckedChange, modifier, enabled)

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    record(node("Radio", modifier).apply {
        this.selected = selected
        if (onClick != null) this.onClick = onClick
        if (!enabled) this.enabled = false
    })

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) = record(node("Progress", modifier))

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) = record(node("Progress", modifier))

/** A determinate bar; [progress] is read when drawing, which the stand-in does not do. */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    record(node("Progress", modifier))

/**
 * HorizontalDivider records nothing, so no node marks it; Compose draws a line of the given
 * thickness.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = group(node("Surface", modifier)) { content() }

@Composable
fun Card(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    content: @Composable ColumnScope.() -> Unit,
) = group(node("Card", modifier).apply {
    if (onClick != null) this.onClick = onClick
    if (!enabled) this.enabled = false
}) { ColumnScopeInstance.content() }

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    contentWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    content: @Composable (PaddingValues) -> Unit,
) = group(node("Box", modifier)) {
    app.ui.scaffold.scaffoldLayout(topBar, content, snackbarHost, floatingActionButton, contentWindowInsets, bottomBar)
}

@Composable
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: @Composable RowScope.() -> Unit) =
    group(node("Row", modifier)) { RowScopeInstance.content() }

private fun selectableItem(
    kind: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean,
    icon: (() -> Unit)?, label: (() -> Unit)?,
) = merging(node(kind, modifier).apply { this.selected = selected; this.onClick = onClick; this.enabled = enabled }) {
    slot("label", label)
    slot("icon", icon)
}

/**
 * alwaysShowLabel is ignored, so the label slot always runs; in Compose a false value shows the
 * label only on the selected item.
 */
@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) = selectableItem("NavItem", selected, onClick, modifier, enabled, icon, label)

/**
 * selectedTabIndex and edgePadding are ignored and the row is recorded as a plain Row; Compose
 * uses the index to mark and scroll to the selected tab.
 */
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    edgePadding: Dp = 52.dp,
    tabs: @Composable () -> Unit,
) = group(node("Row", modifier)) { tabs() }

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
) = selectableItem("Tab", selected, onClick, modifier, enabled, icon, text)

/** Recorded (as a Dialog node where it is called) while it is in the composition. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = group(node("Dialog", modifier).apply { onDismiss = onDismissRequest; opened = remember { ComposeStandin.opening() } }) {
    // In Compose the dialog is shown in its own window outside the caller's layout; here its slots
    // become children of a node in place.
    slot("icon", icon)
    slot("title", title)
    slot("text", text)
    slot("dismissButton", dismissButton)
    slot("confirmButton", confirmButton)
}

/** Visible from the pass that brings its sheet into the composition until hide(); show() makes it visible again. */
class SheetState internal constructor(val skipPartiallyExpanded: Boolean) {
    /** The sheet's anchored drag state; it allows every change (no call here sets a check). */
    val draggableState = SheetDragState { true }

    private val visible = mutableStateOf(false)
    val isVisible: Boolean get() = visible.value

    internal fun enter() {
        visible.value = true
    }

    /**
     * show and hide flip visibility at once here; Compose animates the sheet and suspends until
     * the move ends.
     */
    suspend fun show() {
        visible.value = true
    }

    suspend fun hide() {
        visible.value = false
    }

    suspend fun expand() = show()

    /**
     * partialExpand acts like show here even with skipPartiallyExpanded set, where Compose's
     * partialExpand throws in that case.
     */
    suspend fun partialExpand() = show()

    /** hide under its shrunk (R8) name. */
    suspend fun b() = hide()
}

/** Where a sheet rests. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A sheet's drag state: [confirmValueChange] says whether the sheet may move to a value. */
class SheetDragState(val confirmValueChange: (SheetValue) -> Boolean)

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
    remember { SheetState(skipPartiallyExpanded) }

/** Recorded (as a Sheet node where it is called) while in the composition and its state is visible. */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    remember(sheetState) { sheetState.enter() }
    if (sheetState.isVisible) {
        group(node("Sheet", modifier).apply { onDismiss = onDismissRequest; opened = remember { ComposeStandin.opening() } }) { ColumnScopeInstance.content() }
    }
}

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

/** A row's swipe: [dismissDirection] is where it is being swiped; nothing swipes here, so it stays Settled. */
class SwipeToDismissBoxState internal constructor(val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean) {
    val dismissDirection: SwipeToDismissBoxValue get() = SwipeToDismissBoxValue.Settled
    val currentValue: SwipeToDismissBoxValue get() = SwipeToDismissBoxValue.Settled
}

/**
 * initialValue is ignored and both values stay Settled, whereas Compose starts the state at
 * initialValue and moves it as the row is swiped.
 */
@Composable
fun rememberSwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled,
    confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
): SwipeToDismissBoxState = remember { SwipeToDismissBoxState(confirmValueChange) }

/** Runs the background (empty while settled) and the content in place. */
@Composable
fun SwipeToDismissBox(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    enableDismissFromStartToEnd: Boolean = true,
    enableDismissFromEndToStart: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = group(node("Box", modifier)) {
    RowScopeInstance.backgroundContent()
    RowScopeInstance.content()
}
