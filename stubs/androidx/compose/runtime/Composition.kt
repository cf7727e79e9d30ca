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

internal class Frame(val path: Path?, val node: Node, val locals: Map<CompositionLocal<*>, Any?>) {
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
        frame = Frame(null, newRoot, rootLocals())
        try {
            content()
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
        frame = Frame(Path(f.path, site, key, n), node ?: f.node, locals ?: f.locals)
        try {
            return content()
        } finally {
            frame = f
        }
    }

    internal fun record(node: Node) = frameOrThrow("a composable").node.add(node)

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
