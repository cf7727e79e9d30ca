/*
 * Wraps several unrelated behaviours in one class, chosen by an integer variant, with legacyPlayer
 * holding the state each variant needs. Playback calls either run on this instance as a PlayerImpl
 * (variant 3) or are forwarded to a PlayerImpl stored in legacyPlayer. Next and previous steps
 * look up an index from the timeline and the adjusted repeat mode, and every seek is routed
 * through seekInternal. Other variants keep a capped deque, an identity listener set with first
 * and last hooks, a log threshold, a list of values or keyframes, or a ripple state layer that
 * drawLayer paints. The open hooks throw UnsupportedOperationException unless a subclass overrides
 * them.
 */
package app.player

import android.os.Looper
import android.view.Surface
import com.google.common.collect.ImmutableList
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CoroutineScope
import org.koin.core.logger.Level
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.compose.runtime.MutableState
import t4.CueGroup
import y4.PlayerImpl
import app.player.PlayerListener
import app.player.TimelineWindow
import r4.PlaybackParameters

/**
 * The constructor used decides what legacyPlayer holds, and each method casts it to the one type
 * it needs. That is a PlayerImpl for forwarding, an ArrayDeque for enqueueRecent, an identity set
 * for updateListenerSet, a TimelineWindow for d0, g0, k0 and p, a Level for isLoggable, a List for
 * j0, l0 and toString, and an a5.StateLayer for drawLayer. A method called on an instance built
 * for another variant fails at that cast.
 */
abstract class BasePlayerWrapper : x.b1_2, r4.b1_2, rc.q_2, xb.e_2 {
    // Selects which behaviour the shared members use.
    @JvmField
    val variant: Int

    // State used by the active variant: a wrapped player, a window, a set, a list, a level or a layer.
    @JvmField
    var legacyPlayer: Any? = null

    /**
     * Stores the value unchecked, so the caller must pass the type that later casts expect, such
     * as a PlayerImpl for forwarding or a Level for isLoggable.
     */
    constructor(value: Any?, variant: Int) {
        this.variant = variant
        legacyPlayer = value
    }

    constructor(variant: Int) {
        this.variant = variant
        // Variants 2, 3 and 6 get their own state; every other number gets an identity-based set,
        // so listeners are matched by reference and two equal but distinct objects are both kept.
        when (variant) {
            2 -> {
                // Read for its class initialization only.
                hd.k.a
                // The capacity matches recentMediaLimit in enqueueRecent, which refuses to add
                // past 20 entries.
                legacyPlayer = ArrayDeque<oc.h_2?>(20)
            }
            3 -> legacyPlayer = TimelineWindow()
            // Leaves legacyPlayer null, so any method that casts it to a non-null type fails on
            // this variant.
            6 -> {
            }
            else -> legacyPlayer = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    /**
     * Always variant 1: the new layer starts with animated alpha 0 and no interactions, so
     * drawLayer paints nothing until that alpha rises above zero.
     */
    constructor(bounded: Boolean, state: MutableState<Any?>) {
        variant = 1
        val stateLayer = a5.StateLayer()
        stateLayer.bounded = bounded
        stateLayer.rippleAlpha = state
        stateLayer.animatedAlpha = w.d_2.a(0.0f)
        stateLayer.interactions = ArrayList()
        legacyPlayer = stateLayer
    }

    fun checkDelegateThreadAndReturnFalse(): Boolean {
        (legacyPlayer as PlayerImpl).F1()
        return false
    }

    fun logIfEnabled(level: Level, msg: String) {
        // Checking isLoggable first means logMessage, which throws unless overridden, is reached
        // only for levels that pass the threshold.
        if (isLoggable(level)) {
            logMessage(level, msg)
        }
    }

    fun moveItem(i: Int, i2: Int) {
        val x_2 = legacyPlayer as PlayerImpl
        // Moving an index onto itself makes no call; otherwise the one-item range i to i + 1 is
        // passed with the target, e.g. moveItem(2, 5) calls p1(2, 3, 5).
        if (i != i2) {
            x_2.p1(i, i + 1, i2)
        }
    }

    fun enqueueRecent(h: oc.h_2?) {
        @Suppress("UNCHECKED_CAST")
        val recentMedia = legacyPlayer as ArrayDeque<oc.h_2?>
        val recentMediaLimit = 20
        // When 20 entries are already queued, the new one is dropped rather than displacing the
        // oldest. ArrayDeque rejects null, so a null h throws NullPointerException while there is
        // room.
        if (recentMedia.size < recentMediaLimit) {
            recentMedia.offer(h)
        }
    }

    /**
     * Addresses one index as the range i to i + 1, the same shape moveItem and replaceItem use.
     */
    fun removeItem(i: Int) {
        (legacyPlayer as PlayerImpl).q1(i, i + 1)
    }

    open fun onRendererEvent(interaction: z.Interaction?): Unit = throw UnsupportedOperationException()

    /**
     * An empty timeline gives -1 and so false; otherwise timeline.e is asked for the index after
     * the current one, using the adjusted repeat mode and player.Z. seekToNextWindow and R repeat
     * this lookup and then seek to the result.
     */
    override fun G(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.N()
        val index: Int
        if (timeline.u()) {
            index = -1
        } else {
            val current = player.K()
            player.F1()
            val repeatMode = player.Y
            // A repeat mode of 1 is looked up as 0.
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            player.F1()
            index = timeline.e(current, adjustedMode, player.Z)
        }
        return index != -1
    }

    fun replaceItem(index: Int, item: MediaItem) {
        (legacyPlayer as PlayerImpl).u1(index, index + 1, ImmutableList.of(item))
    }

    /**
     * True only when b() is 3, m() is true and M() is 0, all read from this instance as a
     * PlayerImpl.
     */
    override fun H(): Boolean {
        val player = this as PlayerImpl
        return player.b() == 3 && player.m() && player.M() == 0
    }

    /**
     * Every seek in this class ends here with a position, a window index and a flag that is true
     * only in branches where the computed target equals the current index.
     */
    open fun seekInternal(positionMs: Long, index: Int, sameIndex: Boolean): Unit = throw UnsupportedOperationException()

    /**
     * The position -9223372036854775807L is the same constant that seekToOffset treats as no
     * duration to clamp against, and that p returns for an empty timeline.
     */
    fun seekToDefaultPosition(i: Int) {
        (legacyPlayer as PlayerImpl).seekInternal(-9223372036854775807L, i, false)
    }

    /**
     * Runs the lookup from G against the wrapped player. With current index 4, a result of 4 calls
     * seekInternal(..., 4, true), a result of 5 calls seekInternal(..., 5, false), and -1 seeks
     * nothing.
     */
    fun seekToNextWindow() {
        val player = legacyPlayer as PlayerImpl
        val timeline = player.N()
        val index: Int
        if (timeline.u()) {
            index = -1
        } else {
            val current = player.K()
            player.F1()
            val repeatMode = player.Y
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            player.F1()
            index = timeline.e(current, adjustedMode, player.Z)
        }
        if (index != -1) {
            if (index == player.K()) {
                player.seekInternal(-9223372036854775807L, player.K(), true)
            } else {
                player.seekInternal(-9223372036854775807L, index, false)
            }
        }
    }

    /**
     * The target is the current position plus j, clamped to at most the duration unless the
     * duration is the sentinel, then to at least 0. Position 58000 plus 10000 with duration 60000
     * gives 60000; position 3000 minus 5000 gives 0.
     */
    fun seekToOffset(i: Int, j: Long) {
        val player = this as PlayerImpl
        val target = player.Y() + j
        val duration = player.i1()
        seekInternal(Math.max(if (duration != -9223372036854775807L) Math.min(target, duration) else target, 0L), player.K(), false)
    }

    /**
     * Runs the previous-window seek on the wrapped player rather than on this instance.
     */
    fun delegateSeekToPrevious() {
        (legacyPlayer as PlayerImpl).seekToPreviousWindow(6)
    }

    /**
     * Mirrors seekToNextWindow but asks timeline.n instead of timeline.e, and returns without
     * seeking when no previous index exists.
     */
    fun seekToPreviousWindow(command: Int) {
        val player = this as PlayerImpl
        val timeline = player.N()
        val index: Int
        if (timeline.u()) {
            index = -1
        } else {
            val current = player.K()
            player.F1()
            val repeatMode = player.Y
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            player.F1()
            index = timeline.n(current, adjustedMode, player.Z)
        }
        if (index == -1) {
            return
        }
        if (index == player.K()) {
            seekInternal(-9223372036854775807L, player.K(), true)
        } else {
            seekInternal(-9223372036854775807L, index, false)
        }
    }

    /**
     * Like checkDelegateThread, this only calls F1 on the wrapped player, whatever arguments are
     * passed.
     */
    fun checkDelegateThreadForIndexAndFlag(index: Int, flag: Boolean) {
        (legacyPlayer as PlayerImpl).F1()
    }

    fun checkDelegateThreadForFlag(flag: Boolean) {
        (legacyPlayer as PlayerImpl).F1()
    }

    fun checkDelegateThreadForCode(code: Int) {
        (legacyPlayer as PlayerImpl).F1()
    }

    fun checkDelegateThreadForPair(first: Int, second: Int) {
        (legacyPlayer as PlayerImpl).F1()
    }

    /**
     * Variant 3 performs the step itself; every other variant forwards R to the wrapped player.
     */
    override fun R() {
        when (variant) {
            3 -> {
                val player = this as PlayerImpl
                // Nothing happens on an empty timeline or when j() is true.
                if (!player.N().u() && !player.j()) {
                    // With a next index, it seeks there, flagged as same-index when that equals
                    // the current one. Without one, it restarts the current index at the sentinel
                    // only when both k0() and g0() hold.
                    if (G()) {
                        val timeline = player.N()
                        val index: Int
                        if (timeline.u()) {
                            index = -1
                        } else {
                            val current = player.K()
                            player.F1()
                            val repeatMode = player.Y
                            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
                            player.F1()
                            index = timeline.e(current, adjustedMode, player.Z)
                        }
                        if (index != -1) {
                            if (index == player.K()) {
                                seekInternal(-9223372036854775807L, player.K(), true)
                            } else {
                                seekInternal(-9223372036854775807L, index, false)
                            }
                        }
                    } else if (k0() && g0()) {
                        seekInternal(-9223372036854775807L, player.K(), false)
                    }
                }
            }
            else -> (legacyPlayer as PlayerImpl).R()
        }
    }

    fun setPlaybackSpeed(f: Float) {
        val player = legacyPlayer as PlayerImpl
        val parameters = player.i()
        // Only the speed changes; the b value of the current parameters is carried over unchanged.
        player.d(PlaybackParameters(f, parameters.b))
    }

    /**
     * Variant 3 moves forward by player.P through seekToOffset, so the result is clamped to 0 and
     * the duration; U does the same backward with -player.O.
     */
    override fun S() {
        when (variant) {
            3 -> {
                val player = this as PlayerImpl
                player.F1()
                seekToOffset(12, player.P)
            }
            else -> (legacyPlayer as PlayerImpl).S()
        }
    }

    fun updateMetadata(metadata: MediaMetadata) {
        val player = legacyPlayer as PlayerImpl
        player.F1()
        // Equal metadata sends nothing; only a change stores the new value and dispatches code 15
        // with a y4.p_2 event through player.F.
        if (metadata != player.h0) {
            player.h0 = metadata
            val event = y4.p_2(player, 1)
            player.F.f(15, event)
        }
    }

    /**
     * t1 runs before z1 receives the surface, and o1 then gets 0 for both values when the surface
     * is null and -1 when a surface is given.
     */
    fun setSurface(surface: Surface?) {
        val player = legacyPlayer as PlayerImpl
        player.F1()
        player.t1()
        player.z1(surface)
        val size = if (surface == null) 0 else -1
        player.o1(size, size)
    }

    override fun U() {
        when (variant) {
            3 -> {
                val player = this as PlayerImpl
                player.F1()
                seekToOffset(11, -player.O)
            }
            else -> (legacyPlayer as PlayerImpl).U()
        }
    }

    open fun setVolume(f: Float) {
        (legacyPlayer as PlayerImpl).setVolume(f)
    }

    /**
     * Variant 3 wraps the item in a one-element list and calls A with index 0 and the requested
     * position.
     */
    override fun V(item: MediaItem, positionMs: Long) {
        when (variant) {
            3 -> {
                val items = ImmutableList.of(item)
                (this as PlayerImpl).A(items, 0, positionMs)
            }
            else -> (legacyPlayer as PlayerImpl).V(item, positionMs)
        }
    }

    /**
     * U.d gets 1 and the current m() value, A1 receives null, and then v0 is replaced by an empty
     * CueGroup that keeps C0.r.
     */
    fun stopPlayback() {
        val player = legacyPlayer as PlayerImpl
        player.F1()
        player.U.d(1, player.m())
        player.A1(null)
        player.v0 = CueGroup(ImmutableList.of<Any>(), player.C0.r)
    }

    fun updateListenerSet(listener: Any?, add: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val set = legacyPlayer as MutableSet<Any?>
        // The size is read before the change so the hooks fire only on transitions. Adding to an
        // empty set calls onFirstListener, and removing the sole member calls onLastListener. A
        // repeated add to a non-empty set, or removing an absent listener, triggers neither hook.
        val size = set.size
        if (add) {
            set.add(listener)
            if (size == 0) {
                onFirstListener()
            }
        } else if (set.remove(listener) && size == 1) {
            onLastListener()
        }
    }

    override fun a() {
        (legacyPlayer as PlayerImpl).a()
    }

    /**
     * Variant 3 seeks to position l within the current index, with the same-index flag false.
     */
    override fun c(l: Long) {
        when (variant) {
            3 -> seekInternal(l, (this as PlayerImpl).K(), false)
            else -> (legacyPlayer as PlayerImpl).c(l)
        }
    }

    /**
     * d0, g0 and k0 each pass the shared TimelineWindow from legacyPlayer to r for the current
     * index and read B, C or a() respectively. An empty timeline gives false.
     */
    override fun d0(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.N()
        return !timeline.u() && timeline.r(player.K(), legacyPlayer as TimelineWindow, 0L).B
    }

    override fun e() {
        when (variant) {
            3 -> (this as PlayerImpl).y1(true)
            else -> (legacyPlayer as PlayerImpl).e()
        }
    }

    override fun e0(i: Int): Boolean {
        val player = this as PlayerImpl
        player.F1()
        return player.f0.a(i)
    }

    override fun f(i: Int) {
        (legacyPlayer as PlayerImpl).f(i)
    }

    /**
     * Each call builds a new rc.c_2 around legacyPlayer cast to rc.y_2, with the value 2.
     */
    override fun f0(factory: rc.v_2): rc.p_2 {
        return rc.c_2(legacyPlayer as rc.y_2, 2)
    }

    override fun g0(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.N()
        return !timeline.u() && timeline.r(player.K(), legacyPlayer as TimelineWindow, 0L).C
    }

    override fun h0(): Looper {
        return (legacyPlayer as PlayerImpl).M
    }

    /**
     * Returns the stored list reference itself, the same one l0 and toString read.
     */
    override fun j0(): List<*> {
        return legacyPlayer as List<*>
    }

    override fun k0(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.N()
        return !timeline.u() && timeline.r(player.K(), legacyPlayer as TimelineWindow, 0L).a()
    }

    /**
     * Both branches seek with the flag false: variant 3 on this instance, others on the wrapped
     * player.
     */
    override fun l(i: Int, l: Long) {
        when (variant) {
            3 -> seekInternal(l, i, false)
            else -> (legacyPlayer as PlayerImpl).seekInternal(l, i, false)
        }
    }

    override fun l0(): Boolean {
        val keyframes = legacyPlayer as List<*>
        // True for an empty list or a single keyframe whose c() holds; two or more keyframes
        // always give false.
        return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as dc.Keyframe).c()
    }

    fun appendMediaItems(list: List<MediaItem>) {
        (legacyPlayer as PlayerImpl).X0(Int.MAX_VALUE, list)
    }

    override fun n(z: Boolean) {
        (legacyPlayer as PlayerImpl).n(z)
    }

    open fun onTracksSelected(interaction: z.Interaction?, coroutineScope: CoroutineScope): Unit = throw UnsupportedOperationException()

    override fun o(listener: PlayerListener) {
        (legacyPlayer as PlayerImpl).o(listener)
    }

    fun clearMediaItems() {
        (legacyPlayer as PlayerImpl).q1(0, Int.MAX_VALUE)
    }

    /**
     * An empty timeline returns the sentinel; otherwise the window's H value is converted by
     * u4.Util.d0.
     */
    override fun p(): Long {
        val player = this as PlayerImpl
        val timeline = player.N()
        return if (timeline.u()) -9223372036854775807L else u4.Util.d0(timeline.r(player.K(), legacyPlayer as TimelineWindow, 0L).H)
    }

    fun logDebug(msg: String) {
        logIfEnabled(Level.DEBUG, msg)
    }

    /**
     * For variant 3, pause calls y1(false), matching e, which calls y1(true).
     */
    override fun pause() {
        when (variant) {
            3 -> (this as PlayerImpl).y1(false)
            else -> (legacyPlayer as PlayerImpl).pause()
        }
    }

    fun checkDelegateThread() {
        (legacyPlayer as PlayerImpl).F1()
    }

    fun checkDelegateThreadFor(value: Int) {
        (legacyPlayer as PlayerImpl).F1()
    }

    open fun logMessage(level: Level, msg: String): Unit = throw UnsupportedOperationException()

    /**
     * Variant 3 seeks the current index to the sentinel position.
     */
    override fun t() {
        when (variant) {
            3 -> seekInternal(-9223372036854775807L, (this as PlayerImpl).K(), false)
            else -> (legacyPlayer as PlayerImpl).t()
        }
    }

    fun drawLayer(scope: s1.LayoutNodeDrawScope, radius: Float, color: Long) {
        val stateLayer = legacyPlayer as a5.StateLayer
        val radiusIsNaN = radius.isNaN()
        val bounded = stateLayer.bounded
        // A NaN radius is computed by RippleRadius from the bounded flag and the draw size; any
        // other radius is converted through scope.Q.
        val resolvedRadius = if (radiusIsNaN) j0.RippleRadius.a(scope, bounded, scope.a.f()) else scope.Q(radius)
        val alpha = ((stateLayer.animatedAlpha as w.AnimatableValue).d() as Number).toFloat()
        // An alpha of 0 or less skips all drawing.
        if (alpha > 0.0f) {
            val tinted = d1.Color.b(color, alpha)
            // When bounded, the draw runs between context.i().f() and context.i().p(), with e
            // given the rectangle from (0, 0) to the draw width and height. The value read from
            // context.l() is then restored with q.
            if (bounded) {
                val drawScope = scope.a
                val width = c1.Size.d(drawScope.f())
                val height = c1.Size.b(drawScope.f())
                val context = drawScope.b
                val previousSize = context.l()
                context.i().f()
                (context.b as z7.j_2).e(0.0f, 0.0f, width, height, 1)
                f1.d_2.S(scope, tinted, resolvedRadius, 0L, 0.0f, null, 124)
                context.i().p()
                context.q(previousSize)
            } else {
                f1.d_2.S(scope, tinted, resolvedRadius, 0L, 0.0f, null, 124)
            }
        }
    }

    override fun toString(): String {
        // Variant 8 yields "values=" plus Arrays.toString of the list, e.g. a list of 1 and 2
        // gives "values=[1, 2]". An empty list gives an empty string.
        return when (variant) {
            8 -> {
                val builder = StringBuilder()
                val values = legacyPlayer as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Variant 3 wraps the item in a one-element list and calls X.
     */
    override fun u(item: MediaItem) {
        when (variant) {
            3 -> {
                val items = ImmutableList.of(item)
                (this as PlayerImpl).X(items)
            }
            else -> (legacyPlayer as PlayerImpl).u(item)
        }
    }

    open fun getVolume(): Float {
        val player = legacyPlayer as PlayerImpl
        player.F1()
        return player.t0
    }

    open fun onFirstListener(): Unit = throw UnsupportedOperationException()

    /**
     * Same lookup as G but through timeline.n; z uses this result to decide whether a previous
     * step exists.
     */
    override fun w(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.N()
        val index: Int
        if (timeline.u()) {
            index = -1
        } else {
            val current = player.K()
            player.F1()
            val repeatMode = player.Y
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            player.F1()
            index = timeline.n(current, adjustedMode, player.Z)
        }
        return index != -1
    }

    open fun onLastListener(): Unit = throw UnsupportedOperationException()

    fun checkDelegateThreadOnly() {
        (legacyPlayer as PlayerImpl).F1()
    }

    fun checkDelegateThreadForLevel(level: Int) {
        (legacyPlayer as PlayerImpl).F1()
    }

    override fun z() {
        when (variant) {
            3 -> {
                val player = this as PlayerImpl
                // Variant 3 does nothing on an empty timeline or when j() holds.
                if (!player.N().u() && !player.j()) {
                    val hasPrevious = w()
                    // When k0() holds and d0() does not, only an existing previous index leads to
                    // a seek.
                    if (k0() && !d0()) {
                        if (hasPrevious) {
                            seekToPreviousWindow(7)
                        }
                    } else {
                        // Otherwise, a previous index with a position of at most 3000 jumps back,
                        // e.g. at 2500. At 4000, or with no previous index, the current index
                        // restarts at 0.
                        if (hasPrevious) {
                            val position = player.Y()
                            player.j1()
                            if (position <= 3000L) {
                                seekToPreviousWindow(7)
                                return
                            }
                        }
                        seekInternal(0L, player.K(), false)
                    }
                }
            }
            else -> (legacyPlayer as PlayerImpl).z()
        }
    }

    fun isLoggable(level: Level): Boolean {
        // Level is compared by enum declaration order, so a message passes when the stored level
        // is declared at or before the requested one; the stored level acts as the minimum.
        return (legacyPlayer as Level).compareTo(level) <= 0
    }
}
