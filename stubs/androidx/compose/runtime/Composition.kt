// Stand-in for Jetpack Compose (a renderer the project cannot run): runs content, keeps remembered slots, records nodes.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.standin.Node
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Told when a remembered value enters the slot table, leaves it, or is dropped by a failed pass. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Live compositions and the write counter that every state write bumps. */
internal object Recomposer {
    val live = CopyOnWriteArrayList<Composition>()
    val writes = MutableStateFlow(0L)
    const val MAX_PASSES = 100

    /**
     * Every write bumps the counter and schedules every live composition for a whole pass, whether
     * or not it read that state; Jetpack Compose invalidates only the scopes that read the written
     * state.
     */
    fun stateWritten() {
        writes.update { it + 1 }
        for (c in live) c.schedule()
    }

    /** Live compositions, first dropping those made under an Application that is no longer the current one. */
    fun current(): List<Composition> {
        val app = runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) }.getOrNull()
        if (app != null) live.filter { it.application != null && it.application !== app }.forEach { it.abandon() }
        return live.toList()
    }
}

/**
 * Finds the call site of a remember/effect/group call from the stack: the frames outside the
 * stand-in packages between the caller and the innermost enclosing group (or the root pass),
 * each as class.method@bytecode-index, so two calls on one line still differ.
 */
internal object CallSites {
    private val prefixes = arrayOf("androidx.compose.", "androidx.activity.compose.")
    private val walker = StackWalker.getInstance()
    private val ids = HashMap<String, Int>()
    private val composition = Composition::class.java.name
    private val stops = setOf("group", "recompose") // JVM names of internal members carry a "$module" suffix

    fun isStandin(className: String) = prefixes.any { className.startsWith(it) }

    /** The first frame outside the stand-in packages (for messages). */
    fun first(): String? = walker.walk { s -> s.filter { !isStandin(it.className) }.findFirst().map { it.toString() }.orElse(null) }

    /** Id of the call path from the innermost enclosing group to the caller of Composition.slot/group. */
    fun id(): Int {
        val key = walker.walk { s ->
            val sb = StringBuilder()
            val it = s.iterator()
            it.next() // CallSites.id
            it.next() // Composition.slot / Composition.group
            while (it.hasNext()) {
                val f = it.next()
                if (f.className == composition && f.methodName.substringBefore('$') in stops) break
                if (!isStandin(f.className)) sb.append(f.className).append('.').append(f.methodName).append('@').append(f.byteCodeIndex).append(';')
            }
            sb.toString()
        }
        return synchronized(ids) { ids.getOrPut(key) { ids.size } }
    }
}

/** Identity of a group or slot: parent path, call-site id, group key, occurrence count. */
internal class Path(val parent: Path?, val site: Int, val key: Any?, val n: Int) {
    private val hash: Int = ((parent?.hashCode() ?: 0) * 31 + site) * 31 * 31 + (key?.hashCode() ?: 0) * 31 + n

    override fun hashCode(): Int = hash
    override fun equals(other: Any?): Boolean = this === other || other is Path && other.hash == hash &&
        other.site == site && other.n == n && other.key == key && other.parent == parent
}

private object SlotMark

private data class GroupKey(val site: Int, val key: Any?)

/** Call-site id of what compiled-form code does through a Composer: groups keyed by their int key, slots by order. */
private const val COMPILED = -1

/** A value stored by Composer.changed: compared, never remembered or forgotten. */
private class Compared(val value: Any?)

/**
 * One open group. [compiled] groups are pushed and popped by a Composer; the others run a lambda.
 * [node] is where nodes are recorded (a compiled node group's node is set when the node is created).
 */
internal class Frame(
    val path: Path?,
    var node: Node,
    val locals: Map<CompositionLocal<*>, Any?>,
    val parent: Frame? = null,
    val compiled: Boolean = false,
    val inserting: Boolean = true,
    val isNode: Boolean = false,
) {
    /** The slot the last Composer.rememberedValue read, for the updateRememberedValue that follows it. */
    var pending: Path? = null
    private val counts = HashMap<Any, Int>()
    fun next(k: Any): Int {
        val n = counts[k] ?: 0
        counts[k] = n + 1
        return n
    }
}

private class Slot(var value: Any?, var keys: Array<out Any?>?, var pass: Int)

/** One root: its content, slot table and last recorded tree. */
class Composition internal constructor(
    val context: Context?,
    private val rootLocals: () -> Map<CompositionLocal<*>, Any?>,
    private var content: @Composable () -> Unit,
) {
    /** The tree recorded by the last successful pass. */
    var root: Node = Node("Root")
        private set
    var isDisposed = false
        private set
    internal val application: Context? = context?.applicationContext

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e ->
        Handler(Looper.getMainLooper()).post { throw e }
    })
    private val slots = LinkedHashMap<Path, Slot>()
    private var frame: Frame? = null
    private var groupsBefore = HashSet<Path>()
    private var groupsNow = HashSet<Path>()
    private val nodeFactories = HashMap<Path, () -> Any?>()

    /** The compiled-form composer of this composition (one for its life; it reads the running pass). */
    val composer: Composer by lazy { m0.ComposerImpl(this) }
    private var pass = 0
    private val scheduled = AtomicBoolean(false)
    private var passesInARow = 0
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<Any?>()
    private val sideEffects = ArrayList<() -> Unit>()

    init {
        Recomposer.live += this
    }

    /** Replaces the content and composes it at once. */
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        recompose()
    }

    /** Cancels effects, forgets every slot and drops the recorded tree. */
    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        Recomposer.live -= this
        val all = slots.values.map { it.value }.reversed()
        slots.clear()
        all.forEach { (it as? RememberObserver)?.onForgotten() }
        scope.cancel()
        root = Node("Root")
    }

    /** Drops a composition left over from an earlier test (no callbacks: its world is gone). */
    internal fun abandon() {
        isDisposed = true
        Recomposer.live -= this
        scope.cancel()
    }

    internal fun schedule() {
        if (isDisposed || !scheduled.compareAndSet(false, true)) return
        Handler(Looper.getMainLooper()).post {
            scheduled.set(false)
            if (!isDisposed && this in Recomposer.current()) {
                if (passesInARow++ == 0) Looper.getMainLooper().queue.addIdleHandler { passesInARow = 0; false }
                // The 101st pass in a row without the main looper idling throws here, a limit
                // Jetpack Compose does not have; the idle handler added on the first pass resets
                // the count to 0.
                check(passesInARow <= Recomposer.MAX_PASSES) {
                    "Compose stand-in: ${Recomposer.MAX_PASSES} recomposition passes ran back to back without the main " +
                        "looper idling; some state is written on every pass (in composition, SideEffect or an effect)"
                }
                recompose()
            }
        }
    }

    /** Runs the whole content once (main thread only), then applies forgets, remembers and side effects. */
    internal fun recompose() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Compose stand-in: composition must run on the main thread" }
        if (isDisposed) return
        pass++
        val newRoot = Node("Root")
        val outer = current
        current = this
        val rootFrame = Frame(null, newRoot, rootLocals())
        frame = rootFrame
        groupsNow = HashSet()
        try {
            content()
            check(frame === rootFrame) { "Compose stand-in: a compiled-form group was started and not ended (at ${frame?.path})" }
        } catch (e: Throwable) {
            val dropped = remembered.toSet()
            slots.values.removeIf { it.value in dropped }
            val forget = forgotten.toList()
            remembered.clear(); forgotten.clear(); sideEffects.clear()
            dropped.forEach { it.onAbandoned() }
            forget.forEach { (it as? RememberObserver)?.onForgotten() }
            throw e
        } finally {
            frame = null
            current = outer
        }
        root = newRoot
        groupsBefore = groupsNow
        nodeFactories.keys.retainAll(groupsNow)
        val gone = slots.values.filter { it.pass != pass }
        slots.values.removeAll(gone.toSet())
        val forget = forgotten + gone.map { it.value }.reversed()
        val remember = remembered.toList()
        val effects = sideEffects.toList()
        forgotten.clear(); remembered.clear(); sideEffects.clear()
        forget.forEach { (it as? RememberObserver)?.onForgotten() }
        remember.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    internal fun <T> slot(keys: Array<out Any?>?, calculation: () -> T): T {
        val f = frameOrThrow("remember")
        val site = CallSites.id()
        val path = Path(f.path, site, SlotMark, f.next(site))
        val old = slots[path]
        if (old != null && (keys == null || keys.contentEquals(old.keys))) {
            old.pass = pass
            @Suppress("UNCHECKED_CAST")
            return old.value as T
        }
        if (old != null) forgotten += old.value
        val value = calculation()
        slots.remove(path)
        slots[path] = Slot(value, keys, pass)
        if (value is RememberObserver) remembered += value
        return value
    }

    internal fun <R> group(node: Node?, key: Any?, locals: Map<CompositionLocal<*>, Any?>?, content: () -> R): R {
        val f = frameOrThrow("a composable")
        val site = CallSites.id()
        val n = f.next(GroupKey(site, key))
        if (node != null) f.node.add(node)
        val path = Path(f.path, site, key, n)
        groupsNow += path
        val inner = Frame(path, node ?: f.node, locals ?: f.locals, f, inserting = path !in groupsBefore)
        frame = inner
        try {
            return content().also {
                check(frame === inner) { "Compose stand-in: a compiled-form group was started and not ended (at ${frame?.path})" }
            }
        } finally {
            frame = f
        }
    }

    internal fun record(node: Node) = frameOrThrow("a composable").node.add(node)

    // The compiled form: a Composer pushes and pops groups and reads slots in order within the group.

    /** Opens a group keyed by [key] and its occurrence among same-keyed siblings (a Composer's start calls). */
    internal fun push(key: Any?, isNode: Boolean = false) {
        val f = frameOrThrow("a Composer's start")
        val path = Path(f.path, COMPILED, key, f.next(GroupKey(COMPILED, key)))
        groupsNow += path
        frame = Frame(path, f.node, f.locals, f, compiled = true, inserting = path !in groupsBefore, isNode = isNode)
    }

    /** Closes the innermost group a Composer opened ([isNode]: whether the end call says it is a node group, if it says). */
    internal fun pop(isNode: Boolean? = null) {
        val f = frameOrThrow("a Composer's end")
        check(f.compiled) { "Compose stand-in: a Composer's end has no matching start in this group (at ${CallSites.first()})" }
        check(isNode == null || isNode == f.isNode) {
            "Compose stand-in: end(isNode = $isNode) closes a ${if (f.isNode) "node" else "non-node"} group (at ${CallSites.first()})"
        }
        frame = f.parent
    }

    /** Whether the innermost group is new in this pass (it was not there in the last one). */
    internal val inserting: Boolean get() = frameOrThrow("Composer.inserting").inserting

    /** A hash of the innermost group's path. */
    internal val compoundKeyHash: Int get() = frameOrThrow("Composer.compoundKeyHash").path?.hashCode() ?: 0

    /** Records the node [factory] makes (a Node, or a "Layout" container) as the innermost group's node. */
    internal fun createNode(factory: (() -> Any?)?) {
        val f = frameOrThrow("Composer.createNode")
        val path = f.path
        val make = factory ?: path?.let { nodeFactories[it] }
        if (factory != null && path != null) nodeFactories[path] = factory
        val node = make?.invoke() as? Node ?: Node("Layout")
        f.node.add(node)
        f.node = node
    }

    /** The innermost group's node. */
    internal val node: Node get() = frameOrThrow("a Composer's node").node

    private fun compiledSlot(f: Frame) = Path(f.path, COMPILED, SlotMark, f.next(SlotMark))

    /** The next slot's value in the innermost group, or [Composer.Empty] if it has none yet. */
    internal fun rememberedValue(): Any? {
        val f = frameOrThrow("Composer.rememberedValue")
        val path = compiledSlot(f)
        f.pending = path
        val old = slots[path] ?: return Composer.Empty
        old.pass = pass
        return old.value
    }

    /** Stores [value] in the slot the last rememberedValue read (or in the next one), forgetting what was there. */
    internal fun updateRememberedValue(value: Any?) {
        val f = frameOrThrow("Composer.updateRememberedValue")
        val path = f.pending ?: compiledSlot(f)
        f.pending = null
        val old = slots.remove(path)
        if (old != null && old.value !== value) forgotten += old.value
        slots[path] = Slot(value, null, pass)
        if (value is RememberObserver && old?.value !== value) remembered += value
    }

    /** Compares [value] with the next slot of the innermost group and stores it; true if it differs or is new. */
    internal fun changed(value: Any?): Boolean {
        val f = frameOrThrow("Composer.changed")
        f.pending = null
        val path = compiledSlot(f)
        val old = slots[path]
        if (old != null && old.value is Compared && (old.value as Compared).value == value) {
            old.pass = pass
            return false
        }
        slots.remove(path)
        slots[path] = Slot(Compared(value), null, pass)
        return true
    }

    /** Keeps every slot under the innermost group alive for this pass (what a skipped group would keep). */
    internal fun keepGroup() {
        val f = frameOrThrow("Composer.skipToGroupEnd")
        for ((p, slot) in slots) {
            var q: Path? = p
            while (q != null && q != f.path) q = q.parent
            if (q != null || f.path == null) slot.pass = pass
        }
    }

    internal fun sideEffect(effect: () -> Unit) {
        frameOrThrow("SideEffect")
        sideEffects += effect
    }

    internal val locals: Map<CompositionLocal<*>, Any?> get() = frameOrThrow("CompositionLocal.current").locals

    private fun frameOrThrow(what: String): Frame = frame ?: throw IllegalStateException(
        "Compose stand-in: $what called outside a composition pass (at ${CallSites.first()})"
    )

    internal companion object {
        /** The composition whose pass is running on the main thread, if any. */
        var current: Composition? = null

        fun get(what: String): Composition = current ?: throw IllegalStateException(
            "Compose stand-in: $what called outside composition (at ${CallSites.first()})"
        )
    }
}

/** Runs [content] as a group (keyed by its call site and [key]) that records its nodes under [node]. */
internal fun <R> group(node: Node? = null, key: Any? = null, locals: Map<CompositionLocal<*>, Any?>? = null, content: () -> R): R =
    Composition.get("a composable").group(node, key, locals, content)

/** Adds a leaf node under the current parent. */
internal fun record(node: Node) = Composition.get("a composable").record(node)
