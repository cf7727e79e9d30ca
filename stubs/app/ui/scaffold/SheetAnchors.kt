// Stand-in for material3's sheet anchors and Compose foundation's AnchoredDraggableState under renamed names
// (ac.material3 / ac.foundation, outside code that can't be had here): the values a sheet can rest at, where,
// the value it rests at and the lock a drag holds; nothing drags in the stand-in.
package app.ui.scaffold

import kotlinx.coroutines.sync.Mutex
import androidx.compose.material3.SheetValue

/** DraggableAnchors over a map: the position (px from the top) of each value the sheet can rest at. */
data class MapAnchors(@JvmField val a: Map<SheetValue, Float>)

/** DraggableAnchorsConfig: collects the anchors [SheetAnchorsBuilder] sets. */
class AnchorMapBuilder {
    @JvmField
    val anchors = LinkedHashMap<SheetValue, Float>()

    fun at(value: SheetValue, position: Float) {
        anchors[value] = position
    }
}

/**
 * A modal sheet's anchors in a layout [fullHeight] px high, for a sheet of [sheetSize] (IntSize, height in the low 32
 * bits): Hidden below the layout, PartiallyExpanded at half height when the sheet is taller than that (unless the
 * sheet skips it), Expanded where the whole sheet shows.
 */
class SheetAnchorsBuilder(private val fullHeight: Float, private val sheetSize: Long, private val holder: SheetStateHolder) :
    (AnchorMapBuilder) -> Unit {
    override fun invoke(anchors: AnchorMapBuilder) {
        val sheetHeight = sheetSize.toInt()
        anchors.at(SheetValue.Hidden, fullHeight)
        if (sheetHeight > fullHeight / 2 && !holder.state.skipPartiallyExpanded) anchors.at(SheetValue.PartiallyExpanded, fullHeight / 2f)
        if (sheetHeight != 0) anchors.at(SheetValue.Expanded, maxOf(0f, fullHeight - sheetHeight))
    }
}

/** MutatorMutex as a draggable state holds it: [mutex] is taken while a drag or a snap runs. */
class MutationLock {
    @JvmField
    val mutex = Lock()

    /** kotlinx.coroutines' Mutex: tryLock (e) and unlock (f). */
    class Lock {
        private val mutex = Mutex()

        fun e(owner: Any?): Boolean = mutex.tryLock(owner)

        fun f(owner: Any?) = mutex.unlock(owner)
    }
}

/** AnchoredDraggableState: the value the sheet rests at, its anchors and the drag lock. */
class SheetStateCore(initialValue: SheetValue = SheetValue.Hidden, @JvmField val skipPartiallyExpanded: Boolean = false) {
    @JvmField
    val currentValueState = m0.d1_2(initialValue)

    @JvmField
    val anchorsState = m0.d1_2(MapAnchors(emptyMap()))

    @JvmField
    val mutatorMutex = MutationLock()

    /** currentValueState, under its shrunk name. */
    val f: m0.d1_2 get() = currentValueState

    /** The anchors, under their shrunk name. */
    fun f(): MapAnchors = anchorsState.value as MapAnchors

    fun currentAnchors(): Any? = anchorsState.value

    /** A running drag would settle at [value]; nothing drags in the stand-in, so no drag takes it. */
    @Suppress("UNUSED_PARAMETER")
    fun updateValue(value: SheetValue) {
    }

    /** Rests at [value] at once (trySnapTo). */
    fun snapTo(value: SheetValue) {
        // Only the value changes here, whereas AnchoredDraggableState's trySnapTo also tries its
        // mutator mutex and moves the offset to the anchor.
        currentValueState.setValue(value)
    }
}
