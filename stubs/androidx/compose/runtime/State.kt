// Stand-in for Jetpack Compose (a renderer the project cannot run): plain state holders whose writes schedule recomposition.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KProperty

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

internal open class StateImpl<T>(initial: T) : MutableState<T> {
    /**
     * One shared value for all threads: unlike Compose, writes are not isolated per snapshot, so
     * every reader sees a write at once.
     */
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(v) {
            if (current != v) {
                current = v
                Recomposer.stateWritten()
            }
        }

    /** A write that schedules nothing (used for values refreshed by the composition itself). */
    internal fun setQuietly(v: T) {
        current = v
    }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "MutableState(value=$current)"
}

private class IntStateImpl(v: Int) : StateImpl<Int>(v), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) { value = v }
}

private class FloatStateImpl(v: Float) : StateImpl<Float>(v), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

private class LongStateImpl(v: Long) : StateImpl<Long>(v), MutableLongState {
    override var longValue: Long
        get() = value
        set(v) { value = v }
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateImpl(value)

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)

/** Recomputed on every read: every state write recomposes the whole root anyway. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
    override fun toString() = "DerivedState(value=$value)"
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.toMutableList())

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = SnapshotStateMap(linkedMapOf(*pairs))

/** Re-reads [block] after every state write that schedules recomposition; emits distinct values. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    Recomposer.writes.collect { emit(block()) }
}.distinctUntilChanged()
