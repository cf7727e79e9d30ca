/*
 * Runs one of thirty bodies chosen by kind, each casting the argument and the stored receiver to
 * the types that body needs. The bodies cover modifier inspector info, lazy list drag scrolling,
 * serial descriptor building, graphics layer copying, navigation back stack entries, recomposer
 * shutdown, dependency-injection startup and several callbacks. Kind and receiver are fixed at
 * construction, so an instance always runs the same body. A body given the wrong argument or
 * receiver type fails with ClassCastException. Any kind outside 0 to 28 falls to the else branch,
 * which treats the receiver as a LayoutNode.
 */
package app.compose

import app.di.firebase.ModuleList
import destinations.AppRoute
import by.dramelio.player.iptv.IPTVPlayerApplication
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import m0.r2_2
import org.koin.core.logger.Level

/** Several one-argument lambdas merged into one class; [kind] selects the body that runs. */
class SwitchLambda2(@JvmField val kind: Int, @JvmField val receiver: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 10 keeps only navController as receiver, and its body resolves back stack entries
     * against that controller.
     */
    constructor(navController: d7.NavController, navHostController: d7.NavHostController) : this(10, navController)

    /** The app's default config: [configRes] opened as xml and kept as the receiver. */
    constructor(context: android.content.Context, configRes: Int, kind: Int) : this(kind, context.resources.getXml(configRes))

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 records the inspector name "padding" and puts the receiver's
                // PaddingValues under the key paddingValues through c.b.
                val inspectorInfo = p1 as t1.InspectorInfo
                inspectorInfo.a = "padding"
                val paddingValues = receiver as a0.PaddingValues
                inspectorInfo.c.b(paddingValues, "paddingValues")
                return Unit
            }
            1 -> {
                val binderTransport = p1 as a1.d_2
                val iptvBinderWrapper = receiver as z7.j_2
                binderTransport.r0(iptvBinderWrapper)
                // The argument gets the wrapper through r0, and the call always reports true.
                return true
            }
            2 -> {
                val entry = p1 as d7.NavDeepLinkDslBuilder
                val playlistUrlProvider = receiver as AppRoute
                val url = playlistUrlProvider.route()
                // The deep link pattern is the fixed prefix followed by the route string, so a
                // route "home" gives media.example/home, and c is set to the VIEW intent action.
                entry.b = "media.example/$url"
                entry.c = "android.intent.action.VIEW"
                return Unit
            }
            3 -> {
                // The incoming value is negated into delta before use and the result is negated
                // back, so the returned amount keeps the caller's sign.
                val value = p1 as Number
                var delta = -value.toFloat()
                val lazyListState = receiver as b0.LazyListState
                // Consumes only when the list can move that way: a negative delta needs d() to be
                // true, a positive one needs b() to be true, and zero always passes.
                val shouldConsume = (!(delta < 0f) || lazyListState.d()) &&
                        (!(delta > 0f) || lazyListState.b())
                // A refused drag returns -0.0f, meaning nothing was consumed.
                return if (shouldConsume) {
                    // f holds pending scroll between calls, and entering with more than 0.5
                    // pending fails the check with IllegalStateException.
                    check(abs(lazyListState.f) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${lazyListState.f}"
                    }
                    lazyListState.f += delta
                    // Only a pending amount above 0.5 in magnitude is applied; a smaller amount
                    // stays in f and is returned as consumed.
                    if (abs(lazyListState.f) > 0.5f) {
                        val layoutInfo = lazyListState.d.value as b0.LazyListMeasureResult
                        val pendingScroll = lazyListState.f
                        val pendingScrollToConsume = ek.a_2.w(pendingScroll)
                        val previousLayoutInfo = lazyListState.b
                        // scrollPerformed holds only when layoutInfo.c accepts the rounded amount
                        // from ek.a_2.w and, where b is set, b.c accepts it too.
                        val scrolled = layoutInfo.c(pendingScrollToConsume, !lazyListState.a)
                        val scrollPerformed = if (scrolled && previousLayoutInfo != null) {
                            previousLayoutInfo.c(pendingScrollToConsume, true)
                        } else {
                            scrolled
                        }
                        // Without an in-place scroll, m.j() runs if m exists and g receives the
                        // part of the pending amount that f no longer holds; otherwise f(...)
                        // applies the layout, v is written with Unit, and g gets the same
                        // difference with layoutInfo.
                        if (!scrollPerformed) {
                            val measureResult = lazyListState.m
                            if (measureResult != null) {
                                measureResult.j()
                            }
                            lazyListState.g(
                                pendingScroll - lazyListState.f,
                                lazyListState.d.value as b0.LazyListMeasureResult
                            )
                        } else {
                            lazyListState.f(layoutInfo, lazyListState.a, true)
                            lazyListState.v.value = Unit
                            lazyListState.g(pendingScroll - lazyListState.f, layoutInfo)
                        }
                    }
                    // A leftover above 0.5 is taken out of the consumed delta and cleared. For
                    // example, input 10 gives delta -10; with -0.7 still pending, delta becomes
                    // -9.3, f is reset to 0, and 9.3 is returned.
                    if (!(abs(lazyListState.f) <= 0.5f)) {
                        delta -= lazyListState.f
                        lazyListState.f = 0f
                    }
                    -delta
                } else {
                    -0.0f
                }
            }
            4 -> {
                // Describes the polymorphic form as two elements: "type" as a string, and "value",
                // whose descriptor name wraps the receiver's a_3.f(). A base named Base, for
                // example, gives kotlinx.serialization.Polymorphic<Base>.
                val builder = p1 as dl.ClassSerialDescriptorBuilder
                dl.ClassSerialDescriptorBuilder.a(builder, "type", fl.StringSerializer.b)
                val descriptor = kd.l.f(
                    "kotlinx.serialization.Polymorphic<" +
                        (receiver as bl.PolymorphicSerializer).a_3.f() + ">",
                    dl.l.d,
                    arrayOf<dl.SerialDescriptor>(),
                    dl.k.a
                )
                dl.ClassSerialDescriptorBuilder.a(builder, "value", descriptor)
                return Unit
            }
            5 -> {
                // Kinds 5 and 6 only cast the argument, and both pass the receiver to c0.n_2; they
                // differ only in the second argument, 0 or 1.
                p1 as m0.f0_2?
                val lambdaHolder = receiver as c0.CachedItemContent
                return c0.n_2(lambdaHolder, 0)
            }
            6 -> {
                p1 as m0.f0_2?
                val lambdaHolder = receiver as c0.x_2
                return c0.n_2(lambdaHolder, 1)
            }
            7 -> {
                val key = p1
                // Searches item keys linearly by index using equals and returns the first matching
                // index, or -1 when none matches or the provider is empty. For example, keys [a,
                // b, b] and key b give 1.
                val itemProvider = (receiver as b0.n_2).get() as b0.m_2
                val itemCount = itemProvider.c()
                var returnVal = -1
                var index = 0
                while (index < itemCount) {
                    if (itemProvider.d(index).equals(key)) {
                        returnVal = index
                        break
                    } else {
                        index++
                    }
                }
                return returnVal
            }
            8 -> {
                // Copies params onto the reusable scope. c, d, a and e are set through their
                // methods. Each other field is written only when it differs, and each such write
                // ORs a distinct bit into dst.a, so the mask records which properties changed.
                val dst = p1 as d1.ReusableGraphicsLayerScope
                val params = receiver as d1.h0_2
                dst.c(params.a)
                dst.d(params.b)
                dst.a(params.c)

                val l = params.d
                if (dst.e != l) {
                    // For example, changes to both e and f on a mask starting at 0 leave it at 8
                    // or 16 = 24.
                    dst.a = dst.a or 8
                    dst.e = l
                }
                val segments = params.e
                if (dst.f != segments) {
                    dst.a = dst.a or 16
                    dst.f = segments
                }
                if (dst.A != params.f) {
                    dst.a = dst.a or 32
                    dst.A = params.f
                }
                if (dst.D != params.A) {
                    dst.a = dst.a or 256
                    dst.D = params.A
                }
                if (dst.E != params.B) {
                    dst.a = dst.a or 512
                    dst.E = params.B
                }
                if (dst.F != params.C) {
                    dst.a = dst.a or 1024
                    dst.F = params.C
                }
                if (dst.G != params.D) {
                    dst.a = dst.a or 2048
                    dst.G = params.D
                }
                dst.e(params.E)
                if (dst.I != params.F) {
                    dst.a = dst.a or 8192
                    dst.I = params.F
                }
                if (dst.J != params.G) {
                    dst.a = dst.a or 16384
                    dst.J = params.G
                }

                val absentValue: Any? = null
                if (absentValue != null) {
                    dst.a = dst.a or 0x20000
                }

                // B and C are compared through d1.Color.c and K through d1.CompositingStrategy.a, not with !=.
                if (!d1.Color.c(dst.B, params.H)) {
                    dst.a = dst.a or 64
                    dst.B = params.H
                }
                if (!d1.Color.c(dst.C, params.I)) {
                    dst.a = dst.a or 128
                    dst.C = params.I
                }
                if (!d1.CompositingStrategy.a(dst.K, params.J)) {
                    dst.a = dst.a or 32768
                    dst.K = params.J
                }
                return Unit
            }
            9 -> {
                // Gathers each list's b into allItems through qj.p_2.D, applies qj.p_2.V with c,
                // then applies V to j's list with that result. Returns true when itemName is
                // absent from the final collection. Reading value on the Lazy fields g and j may
                // compute them on first use.
                val itemName = p1 as String
                val itemListHolder = receiver as d7.NavDeepLink
                val folderListId = itemListHolder.c
                val itemLists = (itemListHolder.g as Lazy<Any?>).value as Map<*, *>
                val allItems = ArrayList<Any?>()
                for (list in itemLists.values) {
                    qj.p_2.D((list as d7.ParamQuery).b, allItems)
                }
                val disabledItems = qj.p_2.V(allItems, folderListId)
                val enabledItems = qj.p_2.V(
                    (itemListHolder.j as Lazy<Any?>).value as List<*>,
                    disabledItems
                )
                return itemName !in enabledItems
            }
            10 -> {
                // Returns null when the entry's b is null or the controller's c finds nothing for
                // it. Returns the same entry when c gives back b itself. Otherwise builds a new
                // entry through qi.c_2.n from the found destination, h applied to the entry's a(),
                // and the navigator state's context.
                val backStackEntry = p1 as d7.NavBackStackEntry
                var result: d7.NavBackStackEntry? = null
                val previousBackStackList = backStackEntry.b
                if (previousBackStackList != null) {
                    backStackEntry.a()
                    val navController = receiver as d7.NavController
                    val currentDestination = navController.c(previousBackStackList)
                    if (currentDestination != null) {
                        if (currentDestination == previousBackStackList) {
                            result = backStackEntry
                        } else {
                            val navigatorState = navController.b()
                            val args = backStackEntry.a()
                            val savedState = currentDestination.h(args)
                            val context = navigatorState.h
                            result = qi.c_2.n(
                                context.a,
                                currentDestination,
                                savedState,
                                context.g(),
                                context.p
                            )
                        }
                    }
                }
                return result
            }
            11 -> {
                // Formats element entryIndex as its name, then ": ", then a() of its descriptor;
                // an index outside e throws.
                val entryIndex = (p1 as Number).toInt()
                val names = receiver as dl.SerialDescriptorImpl
                return names.e[entryIndex] + ": " + names.f[entryIndex].a()
            }
            12 -> {
                val semanticsReceiver = p1 as y1.SemanticsConfiguration
                // Stores the receiver's ToggleableState under semantics property B in the
                // configuration.
                y1.SemanticsProperties.B.a(semanticsReceiver, receiver as z1.ToggleableState)
                return Unit
            }
            13 -> {
                val resourceRequest = p1 as f2.TypefaceRequest
                val fontFamily = resourceRequest.b
                val weight = resourceRequest.d
                val style = resourceRequest.e
                val loadingStrategy = resourceRequest.c
                // Rebuilds the request with null in the first slot, keeping family, loading
                // strategy, weight and style, then returns the value the receiver resolver gives
                // for it.
                val font = f2.TypefaceRequest(null, fontFamily, loadingStrategy, weight, style)
                return (receiver as f2.FontFamilyResolverImpl).a(font).value
            }
            14 -> {
                p1 as IOException?
                val cache = receiver as fb.DiskLruCache
                cache.E = true
                return Unit
            }
            15 -> {
                p1 as dl.ClassSerialDescriptorBuilder
                receiver as fl.ObjectSerializer
                return Unit
            }
            16 -> {
                // Kind 16 formats elements the same way as kind 11, reading the element descriptor
                // through i instead of an array.
                val entryIndex = (p1 as Number).toInt()
                val entries2 = receiver as fl.PluginGeneratedSerialDescriptor
                return entries2.e[entryIndex] + ": " + entries2.i(entryIndex).a()
            }
            17 -> {
                val builder = p1 as dl.ClassSerialDescriptorBuilder
                // Declares three elements named first, second and third, each using its own
                // serializer's descriptor.
                val triple = receiver as fl.t1_2
                dl.ClassSerialDescriptorBuilder.a(builder, "first", triple.a.descriptor)
                dl.ClassSerialDescriptorBuilder.a(builder, "second", triple.b.descriptor)
                dl.ClassSerialDescriptorBuilder.a(builder, "third", triple.c.descriptor)
                return Unit
            }
            18 -> {
                // Passes the coordinates and the matrix's backing a to G on the object that g
                // returns for those coordinates.
                val measuredPositions = (p1 as d1.Matrix).a
                val layoutResult = receiver as q1.LayoutCoordinates
                q1.x0_2.g(layoutResult).G(layoutResult, measuredPositions)
                return Unit
            }
            19 -> {
                // Clamps the new offset to the range 0 to b.f() and returns only the part applied.
                // With offset 90 and max 100, delta 25 targets 115, so 10 is applied and returned;
                // delta -120 targets -30, so -90 is applied.
                val delta = (p1 as Number).toFloat()
                val scrollHolder = receiver as g0.TextFieldScrollerPosition
                var consumedDelta = delta
                val absoluteTarget = scrollHolder.a.f() + delta
                if (absoluteTarget > scrollHolder.b.f()) {
                    consumedDelta = scrollHolder.b.f() - scrollHolder.a.f()
                } else if (absoluteTarget < 0f) {
                    consumedDelta = -scrollHolder.a.f()
                }
                scrollHolder.a.i(scrollHolder.a.f() + consumedDelta)
                return consumedDelta
            }
            20 -> {
                // g receives the event first, then the optional listener i receives the same
                // event.
                val event = p1 as h1.b0_2
                val connectionProvider = receiver as h1.c_2
                connectionProvider.g(event)
                val listener = connectionProvider.i
                if (listener != null) {
                    @Suppress("UNCHECKED_CAST")
                    (listener as (Any?) -> Any?).invoke(event)
                }
                return Unit
            }
            21 -> {
                // Width is the high 32 bits of the packed Long, so 0x0000_0064_0000_0032 gives
                // 100, which is stored in the int state.
                val packed = (p1 as m2.k).a
                val width = (packed shr 32).toInt()
                (receiver as m0.MutableIntState).i(width)
                return Unit
            }
            // Kind 22 reads the receiver state's value as a Float and passes it to a() on the
            // layer scope.
            22 -> {
                (p1 as d1.ReusableGraphicsLayerScope).a(
                    ((receiver as r2_2).value as Number).toFloat()
                )
                return Unit
            }
            23 -> {
                p1 as Throwable?
                m0.DefaultChoreographerFrameClock.b.removeFrameCallback(receiver as m0.z_2)
                return Unit
            }
            24 -> {
                // completionCause is built from the fixed message and the incoming cause, which
                // may be null.
                val cause = p1 as Throwable?
                val completionCause = qk.e0_2.a(
                    "Recomposer effect job completed",
                    cause
                )
                val recomposer = receiver as m0.Recomposer
                // Every state update happens under lock b. With a current c, state becomes
                // ShuttingDown, c.a receives completionCause, o is cleared, and c.v receives an
                // a0.q1_2 built from 26, the recomposer and cause. With no c, d keeps
                // completionCause and state goes straight to ShutDown.
                synchronized(recomposer.b) {
                    val currentState = recomposer.c
                    when {
                        currentState != null -> {
                            val snapshotState = recomposer.r_2
                            val edit = m0.RecomposerState.ShuttingDown
                            snapshotState.h(null, edit)
                            currentState.a(completionCause)
                            recomposer.o = null
                            currentState.v(a0.q1_2(26, recomposer, cause))
                        }
                        else -> {
                            recomposer.d = completionCause
                            val snapshotState = recomposer.r_2
                            val edit = m0.RecomposerState.ShutDown
                            snapshotState.h(null, edit)
                        }
                    }
                }
                return Unit
            }
            25 -> {
                // Forwards the argument unchanged to w on the composition.
                val hotReloader = receiver as m0.CompositionImpl
                hotReloader.w(p1)
                return Unit
            }
            26 -> {
                // Installs an AndroidLogger at INFO as id.d. Logs the context declaration when z0
                // allows INFO. Loads a module built from the application through M with true, then
                // loads ModuleList.modules with data.b as the second flag.
                val data = p1 as nm.a_2
                val logLevel = Level.INFO
                val emptyLogger: ii.l1_2 = hm.AndroidLogger(0)
                emptyLogger.b = logLevel

                val id = data.a
                id.d = emptyLogger
                val application = receiver as IPTVPlayerApplication
                if ((id.d as ii.l1_2).z0(logLevel)) {
                    val logger = id.d as ii.l1_2
                    logger.B0(logLevel, "[init] declare Android Context")
                }

                val contextModule = e7.s_2(application, 1)
                val module = g9.v_2.n(xl.d_2.o(contextModule))

                id.M(module, true, false)

                val modules = ModuleList.modules
                val isLoggingEnabled = (id.d as ii.l1_2).z0(logLevel)
                val allowOverride = data.b
                if (isLoggingEnabled) {
                    // The load is timed only when logging is on. Nanoseconds divided by 1.0E6 give
                    // milliseconds, so 2,500,000 ns logs 2.5 ms, and the count comes from the size
                    // of id.c's map.
                    val startNanos = System.nanoTime()
                    id.M(modules, allowOverride, false)
                    val elapsedMs = (System.nanoTime() - startNanos) / 1.0E6
                    val registrySize =
                        ((id.c as l8.c_2).c as ConcurrentHashMap<*, *>).size
                    (id.d as ii.l1_2).s0(
                        logLevel,
                        "Started $registrySize definitions in $elapsedMs ms"
                    )
                } else {
                    id.M(modules, allowOverride, false)
                }
                return Unit
            }
            27 -> {
                // A node whose b is true cancels the traversal after setting the shared BooleanRef
                // to false; every other node lets it continue.
                val event = p1 as n1.PointerHoverIconModifierNode
                val result: s1.TraverseDescendantsAction =
                    if (event.b) {
                        (receiver as Ref.BooleanRef).element = false
                        s1.TraverseDescendantsAction.CancelTraversal
                    } else {
                        s1.TraverseDescendantsAction.ContinueTraversal
                    }

                return result
            }
            28 -> {
                val cause = p1 as Throwable?
                val holder = receiver as n1.PointerEventHandlerCoroutine
                // Passes cause to y on the stored continuation, if there is one, then clears c so
                // this holder no longer refers to it.
                val continuation = holder.c
                if (continuation != null) {
                    continuation.y(cause)
                }
                holder.c = null
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, including negatives, lands here and hands the
                // Density to X on the LayoutNode receiver.
                val change = p1 as m2.Density
                val node = receiver as androidx.compose.ui.node.LayoutNode
                node.X(change)
                return Unit
            }
        }
    }
}
