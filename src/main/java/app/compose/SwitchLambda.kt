/*
 * Implements many small one-argument callbacks in one class, whose invoke picks a branch by the
 * integer kind and casts the argument and the two stored values to the types that branch needs.
 * The branches cover insets listener setup, deep-link and navigation options, layer placement,
 * lifecycle observer swapping, font matching with cached typeface loading, text-field key and
 * edit-command handling, activity results, future completion, pointer and scroll handling, popup
 * attachment, circle drawing, logging, copying a picked file before navigation, waiter removal
 * under locks, recomposer shutdown, read recording, touch dispatch and lazy row items. Several
 * branches do setup and return a DisposeAction or DisposeHandler, which the caller keeps as the
 * matching teardown. Each branch relies on the instance having been built with captured and extra
 * of the types it casts to; a mismatched pair fails with a ClassCastException when invoked.
 */
package app.compose

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.layout.WindowInsets
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import animation.AnimationScope
import animation.EnumOrdinals
import args.QueryParameterFormat
import auth.LoginHost
import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import caching.TypefaceRequestCache
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import composable.ComposableLambda
import drawing.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import drawing.Stroke
import effects.DisposeHandler
import effects.TrackedItems
import fontcache.FontCache
import fonts.AsyncFontLoader
import fonts.AsyncFontResult
import fonts.AsyncTypefaceResult
import fonts.DefaultFontFamily
import fonts.Font
import fonts.FontFamilyResolver
import fonts.FontKey
import fonts.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import fonts.GenericFontFamily
import fonts.ImmutableTypefaceResult
import fonts.ObjectHolder
import fonts.PlatformTypefaces
import fonts.TypefaceRequest
import fonts.TypefaceResult
import gestures.PositionDelta
import gestures.ScrollAnimationState
import androidx.compose.ui.graphics.Color
import graphics.GraphicsLayerNode
import graphics.LayerBlockHolder
import home.RowItemContent
import home.RowState
import input.CommitTextCommand
import input.DeleteAllCommand
import input.DeleteSurroundingTextCommand
import input.DeleteSurroundingTextInCodePointsCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.SetComposingRegionCommand
import input.SetComposingTextCommand
import input.SetSelectionCommand
import interop.TouchDispatcher
import itemkeys.IndexedKeyFactory
import keys.KeyEvents
import keys.KeyInput
import layout.Placeable
import layout.PlacementScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import lifecycle.ViewModels
import logging.Logger
import material.IndicatorDefaults
import material.MutableInsets
import material.PopupWindowView
import navhost.EmptyEffectResult
import androidx.navigation.NavBackStackEntry
import navigation.DeepLinkBuilder
import app.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import navigation.NavGraphs
import navigation.NavOptionsBuilder
import playlist.PlaylistMode
import pointer.PointerChange
import pointer.PointerChanges
import pointer.TouchInteropFilter
import androidx.activity.result.ActivityResult
import destinations.AppRoute
import runtime.Composition
import runtime.FrameClock
import m0.Recomposer
import m0.RecomposerState
import androidx.compose.runtime.State
import screens.Screen
import scrolling.ScrollScope
import selection.SelectionAdjustment
import selection.SelectionManager
import synthesis.TypefaceSynthesis
import textfield.HandleState
import app.util.TextFieldState
import tokens.RadioTokens
import androidx.compose.ui.unit.Dp
import unit.LayoutDirection
import velocity.VelocityTracker
import velocity.VelocityTracking
import waiting.WaitQueue
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * One-argument lambda shared by many call sites; [kind] selects the behaviour,
 * [captured] and [extra] hold the values it closes over.
 */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches 0, 2, 7, 11, 18, 24 and 25 ignore p1 and work only on captured and extra. Any kind
     * above 28, or any kind not listed, falls to the else branch, which expects a LazyListScope.
     * Branches that have nothing to return give back Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The holder is shared across calls. The listener is registered on the view only while
            // accessCount is still 0, so the apply-insets, attach-state and insets-animation
            // callbacks are installed once per holder however many callers arrive.
            val self = captured as InsetsHolder
            val view = extra as View
            if (self.accessCount == 0) {
                val listener = self.insetsListener
                ViewInsetsCompat.setApplyInsetsListener(view, listener)
                // A fresh inset dispatch is requested only for an attached view; a detached view
                // skips the request here.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewCompatHelper.setInsetsAnimationCallback(view, listener)
            }
            // Incremented on every call, the first included, so after three calls the count is 3.
            // The returned DisposeAction(0, self, view) is the teardown the caller keeps for this
            // call.
            self.accessCount++
            DisposeAction(0, self, view)
        }
        1 -> {
            val scope = p1 as DeepLinkBuilder
            // The pattern is "app.example/", then the route path, "?" and each extra argument
            // formatted by QueryParameterFormat and joined with "&". With path "detail" and two
            // arguments formatted as "a" and "b", the result is "app.example/detail?a&b". An empty
            // list leaves a trailing "?".
            scope.uriPattern = "app.example/" + (captured as AppRoute).path() + "?" +
                (extra as List<*>).joinToString("&", transform = QueryParameterFormat.INSTANCE)
            // The link then matches only intents that carry the standard VIEW action.
            scope.action = "android.intent.action.VIEW"
            Unit
        }
        2 -> {
            // Removes one occurrence of extra from the tracked collection right away. It returns
            // DisposeAction(1, self, extra) as the teardown for the caller to run later.
            val self = captured as TrackedItems
            (self.items as MutableCollection<Any?>).remove(extra)
            DisposeAction(1, self, extra)
        }
        3 -> {
            // Places the captured Placeable at offset 0,0 with the layer block read from the
            // holder on this call, so a block replaced between placements is picked up on the next
            // one.
            val scope = p1 as PlacementScope
            val value = (extra as LayerBlockHolder).layerBlock
            PlacementScope.placeWithLayer(scope, captured as Placeable, 0, 0, value, 4)
            Unit
        }
        4 -> {
            val scope = p1 as PlacementScope
            // Same placement as branch 3, but the layer block comes from a GraphicsLayerNode
            // instead of a LayerBlockHolder.
            val value = (extra as GraphicsLayerNode).layerBlock
            PlacementScope.placeWithLayer(scope, captured as Placeable, 0, 0, value, 4)
            Unit
        }
        5 -> {
            val builder = p1 as NavOptionsBuilder
            val options = builder.options
            // Zero for both animation resources means the navigation runs without enter or exit
            // transitions.
            options.enterAnim = 0
            options.exitAnim = 0
            val root = captured as NavDestination
            // Only a NavGraph root can add a pop. For any other destination, only the animation
            // fields change.
            if (root is NavGraph) {
                val iterator = NavGraphs.hierarchy(root).iterator()
                // Pop up to the start destination unless the current entry's parent is in this hierarchy.
                while (true) {
                    val parentPath = extra as NavController
                    if (!iterator.hasNext()) {
                        // Reached once the hierarchy is exhausted with no match. This includes an
                        // empty back queue: current is then null, and every hierarchy item is a
                        // non-null NavDestination, so it never equals null. Inclusive means the
                        // start destination itself is removed from the stack as well.
                        builder.popUpToId = NavGraphs.findStartDestination(parentPath.graph()).id
                        builder.popUpToInclusive = true
                        break
                    }
                    val parent = iterator.next() as NavDestination
                    val current = (parentPath.backQueue.lastOrNull() as NavBackStackEntry?)?.destination
                    if (parent == current?.parent) {
                        break
                    }
                }
            }
            Unit
        }
        6 -> {
            val self = captured as NavController
            val owner = extra as LifecycleOwner
            // Passing the same owner again does nothing, so one lifecycle never gets the observer
            // twice. On a change, the observer is removed from the old owner before it is added to
            // the new one.
            if (owner != self.lifecycleOwner) {
                val oldOwner = self.lifecycleOwner
                val observer = self.lifecycleObserver
                if (oldOwner != null) {
                    oldOwner.lifecycle?.removeObserver(observer)
                }
                self.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            EmptyEffectResult()
        }
        7 -> {
            // Does no setup and only returns DisposeAction 3 over the captured pair.
            DisposeAction(3, captured, extra)
        }
        8 -> {
            // Resolves a TypefaceRequest. For a font-list family it picks candidate fonts by style
            // and weight, then loads them in order through the shared cache. The result is an
            // ImmutableTypefaceResult, or an AsyncFontResult when async fonts still need loading;
            // p1 is the completion callback handed to that loader. Every other family falls to the
            // platform path after the if block.
            val onAsyncCompletion = p1 as Function1<*, *>
            val self = captured as FontFamilyResolver
            val listAdapter = self.listAdapter
            val request = extra as TypefaceRequest
            val platformLoader = self.platformLoader
            val createDefaultTypeface = self.createDefaultTypeface
            val family = request.fontFamily
            var result: Any? = null
            if (family is FontListFontFamily) {
                var fonts: List<*> = family.fonts
                val weight = request.fontWeight
                val style = request.fontStyle
                // First pass keeps only fonts whose weight and style both equal the request. The
                // fallback search below runs only when none do.
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as Font).weight == weight && font.style == style) {
                        matched.add(font)
                    }
                }
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as Font).style == style) {
                            sameStyle.add(font)
                        }
                    }
                    // Narrows to fonts of the requested style only when at least one exists.
                    // Otherwise every font stays a candidate, whatever its style.
                    if (!sameStyle.isEmpty()) {
                        fonts = sameStyle
                    }
                    val weightValue = weight.weight
                    // Requests lighter than Normal take this path. Example with request 300 and
                    // fonts 100, 400 and 500: 100 becomes lower and 400 becomes higher, and since
                    // lower is set, every font of weight 100 is matched. With only 400 and 500,
                    // lower stays null and falls back to 400.
                    if (weight.compareTo(FontWeight.Normal) < 0) {
                        // Light request: closest lighter weight first, else closest heavier one.
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as Font).weight
                            if (candidate.weight < weightValue) {
                                if (lower == null || candidate.weight > lower.weight) {
                                    lower = candidate
                                }
                            } else {
                                // The loop only reaches this line with candidate.weight >=
                                // weightValue, so this test is an exact weight hit. Both bounds
                                // take that weight and the search stops.
                                if (candidate.weight <= weightValue) {
                                    lower = candidate
                                    higher = lower
                                    break
                                }
                                if (higher == null || candidate.weight < higher.weight) {
                                    higher = candidate
                                }
                            }
                        }
                        if (lower == null) {
                            lower = higher
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as Font).weight == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val medium = FontWeight.Medium
                        // Requests heavier than Medium. Example with request 700 and fonts 400,
                        // 600 and 800: lower ends at 600 and higher at 800, and higher wins, so
                        // the 800 fonts are matched. With only 400 and 600, higher stays null and
                        // 600 is used.
                        if (weight.compareTo(medium) > 0) {
                            // Heavy request: closest heavier weight first, else closest lighter one.
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).weight
                                if (candidate.weight < weightValue) {
                                    if (lower == null || candidate.weight > lower.weight) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidate.weight <= weightValue) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidate.weight < higher.weight) {
                                        higher = candidate
                                    }
                                }
                            }
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as Font).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Middle request: search up to the medium weight, then above it.
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).weight
                                // Requests from Normal up to Medium. The first pass ignores fonts
                                // above Medium. Example with request 450 and fonts 300, 500 and
                                // 700: 300 is lower, 500 is higher, 700 is skipped, and 500 is
                                // chosen. With fonts 300 and 700, 300 is chosen.
                                if (candidate.weight <= medium.weight) {
                                    if (candidate.weight < weightValue) {
                                        if (lower == null || candidate.weight > lower.weight) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidate.weight <= weightValue) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidate.weight < higher.weight) {
                                            higher = candidate
                                        }
                                    }
                                }
                            }
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as Font).weight == lower) {
                                    matched.add(font)
                                }
                            }
                            // matched is empty here only when no candidate weighs Medium or less.
                            // The second pass then looks only at weights of at least Medium.
                            // Example with request 450 and fonts 600 and 800: higherAbove becomes
                            // 600, so the 600 fonts are matched.
                            if (matched.isEmpty()) {
                                val minimum = FontWeight.Medium
                                var lowerAbove: FontWeight? = null
                                var higherAbove: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).weight
                                    if (minimum == null || candidate.weight >= minimum.weight) {
                                        if (candidate.weight < weightValue) {
                                            if (lowerAbove == null || candidate.weight > lowerAbove.weight) {
                                                lowerAbove = candidate
                                            }
                                        } else {
                                            if (candidate.weight <= weightValue) {
                                                lowerAbove = candidate
                                                higherAbove = lowerAbove
                                                break
                                            }
                                            if (higherAbove == null || candidate.weight < higherAbove.weight) {
                                                higherAbove = candidate
                                            }
                                        }
                                    }
                                }
                                if (higherAbove != null) {
                                    lowerAbove = higherAbove
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as Font).weight == lowerAbove) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val cache = listAdapter.cache
                val count = matched.size
                var index = 0
                var pending: MutableList<Any?>? = null
                // Each pass either skips to the next matched font with continue, or builds pair
                // and ends with a break below. The first font that yields a typeface stops the
                // walk. pending then holds only the uncached async fonts listed before that font.
                while (true) {
                    val pair: Pair<MutableList<Any?>?, Any?>
                    if (index < count) {
                        val font = matched[index] as Font
                        val strategy = font.loadingStrategy
                        if (strategy != 0) {
                            if (strategy == 1) {
                                // Optional local font: a failed load is skipped.
                                val cached = synchronized(cache.lock) {
                                    val key = FontKey(font)
                                    (cache.lruCache as LruCache<Any, Any>).get(key) as AsyncTypefaceResult?
                                        ?: (cache.permanentCache as SimpleArrayMap<Any, Any>).get(key) as AsyncTypefaceResult?
                                }
                                val loaded: Any?
                                if (cached != null) {
                                    loaded = cached.result
                                } else {
                                    // runCatching turns a thrown load into null. That null is
                                    // still passed to FontCache.put, and the check below then
                                    // skips the font.
                                    loaded = runCatching { platformLoader.loadBlocking(font) }.getOrNull()
                                    FontCache.put(cache, font, platformLoader, loaded)
                                }
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                // The loaded typeface goes through TypefaceSynthesis with the
                                // request's synthesis setting, weight and style before it becomes
                                // the result.
                                val typeface = TypefaceSynthesis.synthesize(
                                    request.fontSynthesis,
                                    loaded,
                                    font,
                                    request.fontWeight,
                                    request.fontStyle
                                )
                                // pending carries the async fonts queued by earlier passes; it is
                                // null if there were none.
                                pair = Pair(pending, typeface)
                            } else {
                                // Any loading strategy other than 0, 1 or 2 stops resolution with
                                // an exception.
                                if (strategy != 2) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                // Async font: use the cached result, otherwise queue it for loading.
                                val key = FontKey(font)
                                val cached = synchronized(cache.lock) {
                                    (cache.lruCache as LruCache<Any, Any>).get(key) as AsyncTypefaceResult?
                                        ?: (cache.permanentCache as SimpleArrayMap<Any, Any>).get(key) as AsyncTypefaceResult?
                                }
                                // With no cached entry, the font is queued for the async loader,
                                // and the walk keeps looking for a font it can use right now.
                                if (cached == null) {
                                    val waiting = pending
                                    if (waiting == null) {
                                        pending = mutableListOf<Any?>(font)
                                    } else {
                                        waiting.add(font)
                                    }
                                    index++
                                    continue
                                }
                                val loaded = cached.result
                                // A cached entry with a null result is skipped, the same way an
                                // optional font that failed to load is skipped.
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                val typeface = TypefaceSynthesis.synthesize(
                                    request.fontSynthesis,
                                    loaded,
                                    font,
                                    request.fontWeight,
                                    request.fontStyle
                                )
                                pair = Pair(pending, typeface)
                            }
                        } else {
                            // Blocking font: a failed load is an error.
                            val cached = synchronized(cache.lock) {
                                val key = FontKey(font)
                                (cache.lruCache as LruCache<Any, Any>).get(key) as AsyncTypefaceResult?
                                    ?: (cache.permanentCache as SimpleArrayMap<Any, Any>).get(key) as AsyncTypefaceResult?
                            }
                            val loaded: Any?
                            if (cached != null) {
                                loaded = cached.result
                            } else {
                                // Any exception from the blocking load is rethrown with the font
                                // in its message. Only a load that returns is put in the cache,
                                // including one that returns null, which then throws just below.
                                loaded = try {
                                    platformLoader.loadBlocking(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                FontCache.put(cache, font, platformLoader, loaded)
                            }
                            if (loaded == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            val typeface = TypefaceSynthesis.synthesize(
                                request.fontSynthesis,
                                loaded,
                                font,
                                request.fontWeight,
                                request.fontStyle
                            )
                            pair = Pair(pending, typeface)
                        }
                    } else {
                        // Every matched font was skipped or queued, or none matched at all. The
                        // default typeface built from the request becomes the initial result.
                        pair = Pair(pending, createDefaultTypeface.invoke(request))
                    }
                    val asyncFonts = pair.first
                    val initial = pair.second
                    // No async fonts are queued, so the typeface found is final and is wrapped in
                    // an ImmutableTypefaceResult.
                    if (asyncFonts == null) {
                        result = ImmutableTypefaceResult(initial, true)
                        break
                    }
                    // Async fonts remain. The loader starts with initial as its typeface, and the
                    // UNDISPATCHED start runs load on this thread until its first suspension
                    // before launch returns.
                    val asyncLoader = AsyncFontLoader(
                        asyncFonts,
                        initial,
                        request,
                        listAdapter.cache,
                        onAsyncCompletion,
                        platformLoader
                    )
                    listAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        asyncLoader.load()
                    }
                    result = AsyncFontResult(asyncLoader)
                    break
                }
            }
            // result is still null only when the family is not a FontListFontFamily, since every
            // path through that branch sets it before break. A null family or a DefaultFontFamily
            // gets the platform default, a GenericFontFamily gets a named platform typeface, and
            // any other family throws.
            if (result == null) {
                val platformAdapter = (captured as FontFamilyResolver).platformAdapter
                val typefaceRequest = extra as TypefaceRequest
                val requestFamily = typefaceRequest.fontFamily
                val isDefault = if (requestFamily == null) true else requestFamily is DefaultFontFamily
                val typefaces = platformAdapter.target as PlatformTypefaces
                val style = typefaceRequest.fontStyle
                val weight = typefaceRequest.fontWeight
                val platformResult: ImmutableTypefaceResult? = run {
                    val typeface: Typeface
                    if (isDefault) {
                        typeface = typefaces.createDefault(weight, style)
                    } else {
                        if (requestFamily !is GenericFontFamily) {
                            return@run null
                        }
                        typeface = typefaces.createNamed(requestFamily, weight, style)
                    }
                    ImmutableTypefaceResult(typeface, true)
                }
                if (platformResult == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = platformResult
            }
            result
        }
        9 -> {
            val result = p1 as TypefaceResult
            val holder = captured as TypefaceRequestCache
            val request = extra as TypefaceRequest
            // Under the holder lock, a cacheable result replaces any entry for this request. A
            // non-cacheable one removes whatever entry the request had.
            synchronized(holder.lock) {
                if (result.isCacheable()) {
                    (holder.resultCache as LruCache<Any, Any>).put(request, result)
                } else {
                    (holder.resultCache as LruCache<Any, Any>).remove(request)
                }
            }
            Unit
        }
        10 -> {
            val event: KeyEvent = (p1 as KeyInput).nativeKeyEvent
            var isBackPress = false
            // Returns true only when the field is in selection mode and the event has key code 4
            // with KeyEvents.type 1. Selection mode is exited before returning. Every other key
            // returns false and changes nothing.
            if ((captured as TextFieldState).handleState() == HandleState.Selection &&
                event.keyCode == 4 &&
                KeyEvents.type(event) == 1
            ) {
                (extra as SelectionManager).exitSelectionMode(null)
                isBackPress = true
            }
            isBackPress
        }
        11 -> {
            DisposeAction(4, captured, extra)
        }
        12 -> {
            val command = p1 as EditCommand
            // The captured command, matched by identity rather than equals, is marked with " > ";
            // all others get three spaces so the lines align.
            val prefix = if (captured === command) " > " else "   "
            // Commit and composing commands log only the text length, not the text. Example: a
            // captured CommitTextCommand with text "hi" and cursor 1 gives " >
            // CommitTextCommand(text.length=2, newCursorPosition=1)". A class with no simple name
            // is shown as "{anonymous EditCommand}".
            val suffix = when (command) {
                is CommitTextCommand ->
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}" +
                        ", newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand ->
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}" +
                        ", newCursorPosition=${command.newCursorPosition})"
                is SetComposingRegionCommand,
                is DeleteSurroundingTextCommand,
                is DeleteSurroundingTextInCodePointsCommand,
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            prefix + suffix
        }
        13 -> {
            val result = p1 as ActivityResult
            val resultCode = result.resultCode
            // A result code of -1 is forwarded to the login host's result handler under the login
            // route, along with the returned data. Any other code finishes the activity.
            if (resultCode == -1) {
                (captured as LoginHost)
                    .resultHandler()
                    .onResult(Screen.Login.route(), resultCode, result.data)
            } else {
                (extra as FragmentActivity).finish()
            }
            Unit
        }
        14 -> {
            val cause = p1 as Throwable?
            val impl = captured as CallbackToFutureAdapter.Completer<Any?>
            // A null cause is taken to mean the Deferred completed normally, which is when
            // getCompleted returns its value instead of throwing. A CancellationException cancels
            // the future, and any other throwable fails it.
            if (cause != null) {
                if (cause is CancellationException) {
                    impl.setCancelled()
                } else {
                    impl.setException(cause)
                }
            } else {
                impl.set((extra as Deferred<*>).getCompleted())
            }
            Unit
        }
        15 -> {
            val event = p1 as PointerChange
            val position = event.position
            val adjustment = extra as SelectionAdjustment
            val manager = (captured as ObjectHolder).target as SelectionManager
            var handled = false
            // The selection is updated only when the text is non-empty and the field already has a
            // layout result. The pointer change is consumed only in that case, so otherwise it
            // stays available to other handlers.
            if (manager.value().annotatedString.text.length != 0) {
                val fieldState = manager.state
                if (fieldState != null && fieldState.layoutResult() != null) {
                    SelectionManager.updateSelection(manager, manager.value(), position, false, false, adjustment, false)
                    handled = true
                }
            }
            if (handled) {
                event.consume()
            }
            Unit
        }
        16 -> {
            val event = p1 as PointerChange
            // Every change feeds the velocity tracker, including ones already consumed, so
            // velocity covers the whole gesture.
            VelocityTracking.addPointerChange(captured as VelocityTracker, event)
            // Only unconsumed changes are consumed here and forwarded as a PositionDelta. trySend
            // does not suspend, and a failed send is dropped.
            if (!PointerChanges.isConsumed(event)) {
                val delta = PointerChanges.positionChange(event, false)
                event.consume()
                (extra as SendChannel<Any?>).trySend(PositionDelta(delta))
            }
            Unit
        }
        17 -> {
            val event = p1 as AnimationScope
            // Scrolls by the change since the previous animation frame. Example: previous 100 and
            // current 130 give scrollBy(30), and previous becomes 130. previous is set to the
            // animation value whatever scrollBy actually consumes.
            val delta = (event.currentValue() as Number).toFloat() -
                ((extra as ScrollAnimationState).previousValue.value as Number).toFloat()
            (captured as ScrollScope).scrollBy(delta)
            (extra as ScrollAnimationState).previousValue.value = event.currentValue()
            Unit
        }
        18 -> {
            val anchor = captured as PopupWindowView
            val params: WindowManager.LayoutParams = anchor.windowParams
            // The view is added to the window manager before the layout direction is applied. The
            // returned DisposeHandler(anchor, 5) is the teardown for the caller to keep.
            anchor.windowManager.addView(anchor, params)
            anchor.applyLayoutDirection(extra as LayoutDirection)
            DisposeHandler(anchor, 5)
        }
        19 -> {
            val scope = p1 as DrawScope
            val strokeWidth = scope.toPx(IndicatorDefaults.thickness)
            val colorState = captured as State<Any?>
            val color = (colorState.value as Color).value
            // The ring radius is half the icon size minus half the stroke, so the stroke stays
            // inside the icon. Example: a 20 px half size and a 4 px stroke give radius 18, with
            // the stroke covering 16 to 20.
            val radius = scope.toPx(RadioTokens.iconSize / 2f)
            val halfStroke = strokeWidth / 2f
            DrawScope.drawCircle(
                scope,
                color,
                radius - halfStroke,
                0L,
                0f,
                Stroke(0, 0, strokeWidth, 0f, 30),
                108
            )
            val dotState = extra as State<Any?>
            // The inner dot is drawn only for a positive dot size. Its radius is that size in
            // pixels minus half the stroke, and it uses the same color state read again.
            if ((dotState.value as Dp).value.compareTo(0f) > 0) {
                DrawScope.drawCircle(
                    scope,
                    (colorState.value as Color).value,
                    scope.toPx((dotState.value as Dp).value) - halfStroke,
                    0L,
                    0f,
                    Fill,
                    108
                )
            }
            Unit
        }
        20 -> {
            val request = p1 as WindowInsets
            val accepted = extra as WindowInsets
            // Each call builds a new ExcludedInsets from the captured insets and the incoming
            // ones, and replaces the previous value in the MutableInsets state.
            val result = ExcludedInsets(accepted, request)
            (captured as MutableInsets).state.value = result
            Unit
        }
        21 -> {
            val error = p1 as Throwable
            val defaultLogger = Logger.base
            val tag = captured as String
            val config = defaultLogger.config
            // A new Logger is built on every call from the base config, tagged with the captured
            // string. The message is the ViewModel's simple class name, or empty for an anonymous
            // class.
            val logger = Logger(config, tag)
            val message = (extra as ViewModel)::class.simpleName ?: ""
            if (EnumOrdinals.compare(1, 5) <= 0) {
                logger.processLog(5, tag, error, message)
            }
            Unit
        }
        22 -> {
            val channel = p1 as ProducerScope<Any?>
            val scope = ViewModels.scopeOf(captured as ViewModel)
            val source = extra as SharedSource
            // Returns a ChannelCollector that ties the ViewModel's scope, the shared source and
            // the incoming producer channel together.
            ChannelCollector(scope, source, channel)
        }
        23 -> {
            val uris = p1 as List<*>
            // Only the first URI is used. An empty list does nothing and does not navigate.
            var firstUri = uris.firstOrNull() as Uri?
            if (firstUri != null) {
                val appContext = extra as Context
                // Non-content URIs are passed on unchanged. Content URIs are copied into the app
                // cache directory, with the extension taken from the content's MIME type (".tmp"
                // when the type is unknown or has no extension).
                if ("content" == firstUri.scheme) {
                    // Copy picked content into a cache file so it can be passed on as a file URI.
                    val resolver: ContentResolver = appContext.contentResolver
                    val tempFile = File.createTempFile(
                        "melifile",
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(firstUri))?.let { ".$it" },
                        appContext.cacheDir
                    )
                    // openInputStream can return null. In that case nothing is copied, and the
                    // empty temp file is still used. Both streams are closed by use on every path.
                    val channelStream: InputStream? = resolver.openInputStream(firstUri)
                    channelStream.use {
                        FileOutputStream(tempFile).use { outputStream ->
                            if (channelStream != null) {
                                channelStream.copyTo(outputStream)
                            }
                        }
                    }
                    firstUri = Uri.fromFile(tempFile)
                }
                val url = firstUri.toString()
                // first throws NoSuchElementException if no PlaylistMode has the value "file".
                val provider = PlaylistMode.entries.first { it.value == "file" }
                (captured as NavController).navigate("upload_playlist?mode=" + provider.value + "&url=" + url)
            }
            Unit
        }
        24 -> {
            val holder = captured as FrameClock
            val awaiterRef = extra as Ref.ObjectRef<*>
            // The awaiter is removed under the clock's lock. A null reference throws the same
            // exception a lateinit read would, and nothing is removed.
            synchronized(holder.lock) {
                val awaiter = awaiterRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                (holder.awaiters as ArrayList<Any?>).remove(awaiter)
            }
            Unit
        }
        25 -> {
            val self = captured as WaitQueue
            // Removes one occurrence of extra from the waiters while holding the queue's lock.
            synchronized(self.lock) {
                (self.waiters as ArrayList<Any?>).remove(extra)
            }
            Unit
        }
        26 -> {
            val cause = p1 as Throwable?
            val self = captured as Recomposer
            val reason = extra as Throwable?
            synchronized(self.stateLock) {
                // A non-null reason keeps the completion cause as a suppressed exception, unless
                // that cause is null or a cancellation. closeCause is set to reason even when it
                // is null, and the state moves to ShutDown, all inside stateLock.
                if (reason != null) {
                    val reported = if (cause is CancellationException) null else cause
                    if (reported != null) {
                        reason.addSuppressed(reported)
                    }
                }
                self.closeCause = reason
                self.stateFlow.updateState(null, RecomposerState.ShutDown)
            }
            Unit
        }
        27 -> {
            (captured as Composition).recordRead(p1)
            (extra as MutableSet<Any?>?)?.add(p1)
            Unit
        }
        28 -> {
            val event = p1 as MotionEvent
            val actionMasked = event.actionMasked
            val filter = extra as TouchInteropFilter
            // Only actionMasked 0 updates the dispatcher state. Every other event still goes to
            // the handler, but its return value is ignored. A missing handler throws the same
            // exception as a lateinit read, whatever the event.
            if (actionMasked == 0) {
                val handler = filter.onTouchEvent
                    ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                // 2 when the handler accepted the down event, 3 otherwise.
                val next = if (handler.invoke(event) as Boolean) {
                    2
                } else {
                    3
                }
                (captured as TouchDispatcher).state = next
            } else {
                val handler = filter.onTouchEvent
                    ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                handler.invoke(event)
            }
            Unit
        }
        else -> {
            val scope = p1 as LazyListScope
            val self = captured as RowState
            val items = self.items
            val total = items.size
            val render = IndexedKeyFactory(items, 1)
            val itemContent = extra as Function1<*, *>
            // The item count is read once here, so the list shows items as they are at this call.
            // Keys come from IndexedKeyFactory, and each item is rendered by RowItemContent with
            // the row state and the given content function.
            scope.items(total, render, ComposableLambda(-632812321, RowItemContent(items, self, itemContent), true))
            Unit
        }
    }
}
