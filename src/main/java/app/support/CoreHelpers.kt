/*
 * Groups unrelated helpers under one abstract class. The instance side handles typeface work:
 * subclasses supply family and stream loading, while this class copies font resources to temporary
 * files and picks the closest font for a style. The companion holds static utilities that do not
 * share state with one another. Among them, buildHeaders relies on checkHeaderName and
 * checkHeaderValue, and obtainTypefaceCache shares TypefaceCache.last across calls. The composable
 * helpers must run inside a composition with the given Composer; each opens a restart group,
 * closes it, and attaches a restart block so that it can be recomposed with the same arguments.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import com.facebook.appevents.codeless.internal.EventBinding.ActionType
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import app.codeless.JsonPath
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod
import app.collection.NodeVector
import androidx.compose.runtime.internal.ComposableLambda
import app.composable.ComposableLambdas
import app.context.ActivityUtils
import java.io.Closeable
import app.deeplink.ArgumentDeepLinkBuilder
import app.compose.SwitchLambda2
import app.di.ScopeLocals
import app.di.get
import app.effects.ActivitySettingDisposer
import app.flow.MappedFlow
import app.font.FontFamilyResolver
import app.fontprovider.FontFile
import androidx.core.provider.FontRequest
import androidx.core.graphics.TypefaceCompatUtil
import app.geometry.CornerRadiusUtils
import app.geometry.Rect
import app.geometry.RoundRect
import app.http.HeaderList
import app.httputil.StringFormat
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.koinvm.ViewModelResolver
import app.lifecyclecompose.LifecycleLocals
import app.loading.ReadyCount
import app.media.VideoPlayer
import app.navcompose.NavController2
import app.navcompose.NavigatorHolder
import app.playlist.navigation.NavGraphBuilderLambda
import app.navgraph.NavigationRestart
import destinations.AppRoute
import app.navhost.NavHostKt
import app.navigation.NamedArg
import app.navigation.NavController
import app.navigation.RouteBuilder
import app.navigation.RouteUtils
import app.node.DelegatingNode
import app.node.DelegatingNodeUtils
import app.node.PointerInputNode
import app.owner.ViewModelStoreOwners
import app.platform.CompositionLocals2
import app.platform.ModifierUtils
import app.player.ActivitySettingLauncher
import app.player2.FullscreenState
import app.player2.PlaylistButtonState
import app.player2.CastState
import app.player.PlayerScreenContent
import app.player.PlayerScreenRestart
import app.player.PlayerViewModel
import app.player.SettingsRepository
import app.restart.ComposableRestart
import app.retry.RetryPolicy
import app.rules.PatternEntry
import androidx.compose.runtime.Composer
import app.runtime.ComposerCompanion
import app.runtime.Effects
import app.selection.ClickableSemantics
import androidx.compose.ui.semantics.Role
import app.semantics.SemanticsModifiers
import app.semantics.SemanticsNodeScope
import app.text.TextStyleDefaults
import app.textfield.TypefaceCache
import app.thunk.TextStyleState
import app.trackselection.TrackSelection
import androidx.compose.ui.Modifier
import app.ui.ModifierNode
import app.unit.Density
import app.unit.LayoutDirection
import app.viewmodel.ViewModelExtras
import app.window.ActivityEffect
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Subclasses supply the two abstract loaders, and can override the temporary-file loader and the
 * font matcher when the defaults do not fit.
 */
abstract class CoreHelpers {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Subclasses implement the request-based and file-array-based typeface creation; neither has a
     * default in this class.
     */
    abstract fun createFontFamilyTypeface(context: Context, request: FontRequest, resources: Resources, flags: Int): Typeface?
    abstract fun createFontFromInputStream(context: Context, fonts: Array<FontFile>, flags: Int): Typeface?

    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, flags: Int): Typeface? {
        // The resource is copied to a temporary file and loaded from that path. If no temporary
        // file can be obtained, null is returned at once.
        val cacheFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // A failed copy returns null. The finally block still runs, so the temporary file is
            // removed on every path once it exists.
            if (!TypefaceCompatUtil.copyToFile(cacheFile, resources, id)) return null
            return Typeface.createFromFile(cacheFile.path)
        } catch (e: RuntimeException) {
            // A RuntimeException while loading the typeface becomes a null result rather than
            // reaching the caller.
            return null
        } finally {
            cacheFile.delete()
        }
    }

    open fun findBestFont(fonts: Array<FontFile>, flags: Int): FontFile? {
        RetryPolicy(3, false)
        // Bit value 1 selects weight 700 and bit value 2 requests italic. For example, flags=3
        // asks for a bold italic font.
        val targetWeight = if (flags and 1 != 0) 700 else 400
        val isItalic = flags and 2 != 0
        // Each font is scored as the weight distance times two, plus one if its italic flag
        // differs. Fonts 400-italic and 700-upright score 600 and 1 for flags=3, so 700-upright
        // wins. Ties keep the earlier font, and an empty array gives null.
        return fonts.minByOrNull {
            val penalty = if (it.italic == isItalic) 0 else 1
            abs(it.weight - targetWeight) * 2 + penalty
        }
    }

    companion object {
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F // 5-bit field

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        @JvmStatic
        fun deserializeContentUris(bytes: ByteArray?): androidx.work.ContentUriTriggers {
            val result = androidx.work.ContentUriTriggers()
            // Null input yields an empty trigger set instead of an error.
            if (bytes == null) return result

            val bais = ByteArrayInputStream(bytes)
            var ois: ObjectInputStream? = null
            try {
                ois = ObjectInputStream(bais)
                // The stream format is one int count followed, for each trigger, by a UTF string
                // URI and a boolean. A count of zero or less reads no triggers.
                var count = ois.readInt()
                while (count > 0) {
                    val uriStr = ois.readUTF()
                    val forTest = ois.readBoolean()
                    result.triggers.add(androidx.work.ContentUriTriggers.Trigger(Uri.parse(uriStr), forTest))
                    count--
                }
            } catch (e: IOException) {
                // On an IOException the triggers already read are kept, so a truncated stream
                // returns a partial set rather than failing.
                e.printStackTrace()
            } finally {
                // Both streams are closed in finally. Close errors are only printed, so they never
                // replace the result.
                if (ois != null) {
                    try { ois.close() } catch (e: IOException) { e.printStackTrace() }
                }
                try { bais.close() } catch (e: IOException) { e.printStackTrace() }
            }
            return result
        }

        @JvmStatic
        fun convertOutOfQuotaPolicy(j: Int): Int {
            // Maps 0 to 1 and 1 to 2. Every other value throws, so codes outside this range cannot
            // pass through silently.
            return when (j) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $j to OutOfQuotaPolicy")
            }
        }

        @JvmStatic
        fun obtainTypefaceCache(
            prev: TypefaceCache?,
            layoutDirection: LayoutDirection,
            textStyleState: TextStyleState,
            density: Density,
            fontFamilyResolver: FontFamilyResolver
        ): TypefaceCache {
            // First reuse check: the caller's previous cache is returned when direction, style,
            // density value and the identical resolver instance all match.
            if (prev != null && layoutDirection == prev.layoutDirection &&
                textStyleState == prev.textStyle &&
                density.densityValue() == prev.density.densityValue() &&
                fontFamilyResolver === prev.fontFamilyResolver) {
                return prev
            }
            // Second reuse check: the most recently built cache, shared across all callers, is
            // tried with the same four comparisons.
            val cached = TypefaceCache.last
            if (cached != null && layoutDirection == cached.layoutDirection &&
                textStyleState == cached.textStyle &&
                density.densityValue() == cached.density.densityValue() &&
                fontFamilyResolver === cached.fontFamilyResolver) {
                return cached
            }
            // On a miss, defaults are resolved for the layout direction and the new cache becomes
            // TypefaceCache.last for later calls.
            return TypefaceCache(layoutDirection, TextStyleDefaults.resolveDefaults(textStyleState, layoutDirection), density, fontFamilyResolver).also {
                TypefaceCache.last = it
            }
        }

        @JvmStatic
        fun findActiveNode(layoutNode: androidx.compose.ui.node.LayoutNode): PointerInputNode? {
            val nodeChain = layoutNode.R
            var match: ModifierNode? = null
            // The aggregate kind set is tested first, so that chains with no node carrying kind
            // bit 8 are never walked.
            if ((nodeChain.head as ModifierNode).`getAggregateChildKindSet$ui_release`() and 8 != 0) {
                var node: ModifierNode? = nodeChain.head as ModifierNode
                // The outer loop walks the chain through getChild. Each node with kind bit 8 is
                // searched depth-first, including its delegates, using the branches vector as a
                // stack.
                outer@ while (node != null) {
                    if (node.`getKindSet$ui_release`() and 8 != 0) {
                        var child: ModifierNode? = node
                        var branches: NodeVector? = null
                        while (child != null) {
                            if (child is PointerInputNode) {
                                // Only an active PointerInputNode ends the search. An inactive one
                                // is passed over, and the next node is popped from branches.
                                if (child.isActive()) {
                                    match = child
                                    break@outer
                                }
                            } else if (child.`getKindSet$ui_release`() and 8 != 0 && child is DelegatingNode) {
                                // Delegates with kind bit 8 are counted. The first replaces child
                                // directly. From the second onward, the pending child and each
                                // further delegate are pushed onto branches so they are visited
                                // later.
                                var d: ModifierNode? = child.delegate
                                var count = 0
                                while (d != null) {
                                    if (d.`getKindSet$ui_release`() and 8 != 0) {
                                        count++
                                        if (count == 1) {
                                            child = d
                                        } else {
                                            if (branches == null) branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            if (child != null) {
                                                branches.add(child)
                                                child = null
                                            }
                                            branches.add(d)
                                        }
                                    }
                                    d = d.`getChild$ui_release`()
                                }
                                // With exactly one matching delegate, the loop continues on it
                                // without popping, so a simple delegation chain needs no stack.
                                if (count == 1) continue
                            }
                            child = DelegatingNodeUtils.pop(branches)
                        }
                    }
                    // Once the aggregate set shows no kind bit 8 further down the chain, walking
                    // stops early.
                    if (node.`getAggregateChildKindSet$ui_release`() and 8 == 0) break
                    node = node.`getChild$ui_release`()
                }
            }
            return match as PointerInputNode?
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildHeaders(
            vararg headers: String?
        ): HeaderList {
            // An odd count would leave a name without a value. For example, ("Accept") fails here,
            // while ("Accept", "text/html") passes.
            require(headers.size % 2 == 0) { "Expected alternating header names and values" }

            // Make a defensive copy and check for null values.
            val namesAndValues: Array<String?> = arrayOf(*headers)
            for (i in namesAndValues.indices) {
                // Values are trimmed before validation, so " text/html " is checked and stored as
                // "text/html".
                namesAndValues[i] = requireNotNull(namesAndValues[i]) { "Headers cannot be null" }.trim()
            }

            // Validate every name together with its value.
            for (i in 0..namesAndValues.size - 1 step 2) {
                val name = namesAndValues[i]!!
                val value = namesAndValues[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            return HeaderList(namesAndValues as Array<String>)
        }

        @JvmStatic
        fun convertWorkState(j: Int): Int {
            // Each code from 0 to 5 maps to the next integer, and anything else throws.
            return when (j) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $j to State")
            }
        }

        @JvmStatic
        fun convertBackoffPolicy(j: Int): Int {
            // Accepts only 0 and 1, giving 1 and 2. Any other code throws.
            return when (j) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $j to BackoffPolicy")
            }
        }

        @JvmStatic
        fun findFocusableNode(layoutNode: androidx.compose.ui.node.LayoutNode, isFocused: Boolean): SemanticsNodeScope {
            val nodeChain = layoutNode.R
            var match: ModifierNode? = null
            // Same chain walk as findActiveNode, except that the first PointerInputNode reached is
            // taken whether or not it is active.
            if ((nodeChain.head as ModifierNode).`getAggregateChildKindSet$ui_release`() and 8 != 0) {
                var node: ModifierNode? = nodeChain.head as ModifierNode
                outer@ while (node != null) {
                    if (node.`getKindSet$ui_release`() and 8 != 0) {
                        var child: ModifierNode? = node
                        var branches: NodeVector? = null
                        while (child != null) {
                            if (child is PointerInputNode) {
                                match = child
                                break@outer
                            }
                            if (child.`getKindSet$ui_release`() and 8 != 0 && child is DelegatingNode) {
                                var d: ModifierNode? = child.delegate
                                var count = 0
                                while (d != null) {
                                    if (d.`getKindSet$ui_release`() and 8 != 0) {
                                        count++
                                        if (count == 1) {
                                            child = d
                                        } else {
                                            if (branches == null) branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            if (child != null) {
                                                branches.add(child)
                                                child = null
                                            }
                                            branches.add(d)
                                        }
                                    }
                                    d = d.`getChild$ui_release`()
                                }
                                if (count == 1) continue
                            }
                            child = DelegatingNodeUtils.pop(branches)
                        }
                    }
                    if (node.`getAggregateChildKindSet$ui_release`() and 8 == 0) break
                    node = node.`getChild$ui_release`()
                }
            }

            // The !! means a chain with no PointerInputNode throws here, and so does a null from
            // layoutNode.n(). Callers must only pass nodes that have one.
            val semanticsNode = match!!.node
            return SemanticsNodeScope(semanticsNode, isFocused, layoutNode, layoutNode.n()!!)
        }

        @JvmStatic
        fun countReadyItems(trackSelection: TrackSelection): ReadyCount {
            // One timestamp is read and reused, so every index is judged against the same instant.
            // An empty selection gives a total of zero and zero ready.
            val now = SystemClock.elapsedRealtime()
            val total = trackSelection.length()
            var ready = 0
            for (i in 0 until total) {
                if (trackSelection.isReady(i, now)) ready++
            }

            return ReadyCount(1, 0, total, ready)
        }

        @JvmStatic
        fun convertNetworkType(j: Int): Int {
            return when (j) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                // Code 5 maps to 6 only on API level 30 or higher. On older devices it throws like
                // an unknown code.
                5 -> if (Build.VERSION.SDK_INT >= 30) 6 else throw IllegalArgumentException("Could not convert $j to NetworkType")
                else -> throw IllegalArgumentException("Could not convert $j to NetworkType")
            }
        }

        @JvmStatic
        fun insertPair(index: Int, key: Any?, value: Any?, buffer: Array<Any?>): Array<Any?> {
            // Example: buffer [a,b,c,d] with index 2 gives [a,b,key,value,c,d]. The index must lie
            // between 0 and buffer.size, and the input array is left unchanged.
            val result = arrayOfNulls<Any?>(buffer.size + 2)
            buffer.copyInto(result, endIndex = index)
            buffer.copyInto(result, index + 2, index, buffer.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removePair(index: Int, buffer: Array<Any?>): Array<Any?> {
            // Example: [a,b,c,d,e,f] with index 2 gives [a,b,e,f]. The index must leave two
            // elements to drop, or the copy throws.
            val result = arrayOfNulls<Any?>(buffer.size - 2)
            buffer.copyInto(result, endIndex = index)
            buffer.copyInto(result, index, index + 2, buffer.size)
            return result
        }

        @JvmStatic
        fun removeAt(index: Int, buffer: Array<Any?>): Array<Any?> {
            // Example: [a,b,c] with index 1 gives [a,c]. The input buffer is not modified.
            val result = arrayOfNulls<Any?>(buffer.size - 1)
            buffer.copyInto(result, endIndex = index)
            buffer.copyInto(result, index, index + 1, buffer.size)
            return result
        }

        @JvmStatic
        fun containsPoint(boundingRect: Rect, x: Float, y: Float): Boolean {
            val left = boundingRect.left
            val right = boundingRect.right
            val top = boundingRect.top
            val bottom = boundingRect.bottom

            // All four edges are inclusive: for a rect spanning 0 to 10 on both axes, the point
            // (10, 10) is contained and (10.1, 5) is not.
            if (x >= left && x <= right && y >= top) {
                return y <= bottom
            }
            return false
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            var k = 0
            val length = value.length
            while (k < length) {
                val charCode = value[k].code
                // Only tab (9) and printable ASCII from 32 to 126 are allowed. For example, "a\nb"
                // fails with code 10 at index 1.
                if (charCode == 9 || charCode in 32..126) {
                    k++
                } else {
                    val sb = StringFormat.format("Unexpected char %#04x at %d in %s value", charCode, k, name)
                    // When StringFormat.isSensitiveHeader accepts the name, the message leaves out
                    // the value itself; otherwise the value is prefixed to the message.
                    throw IllegalArgumentException(if (StringFormat.isSensitiveHeader(name)) sb.toString() else ("$value: $sb").toString())
                }
            }
        }

        @JvmStatic
        fun isUniformCornerRadii(roundRect: RoundRect): Boolean = CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.y(roundRect.topLeft) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.x(roundRect.topRight) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.y(roundRect.topRight) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.x(roundRect.bottomRight) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.y(roundRect.bottomRight) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.x(roundRect.bottomLeft) &&
                        CornerRadiusUtils.x(roundRect.topLeft) == CornerRadiusUtils.y(roundRect.bottomLeft)

        @JvmStatic
        fun clickableModifier(
            modifier: Modifier,
            selected: Boolean,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            role: Role?,
            action: () -> Unit
        ): Modifier {
            // The clickable node is built on a fresh Modifier. Semantics carrying the selected
            // flag are added on top, and the result is chained after the caller's modifier, so the
            // caller's modifiers come first.
            val clickableNode = androidx.compose.foundation.a_2.c(Modifier, interactionSource, indication, enabled, role, action, 8)
            val semanticsModifier = SemanticsModifiers.semantics(clickableNode, false, ClickableSemantics(selected))
            return ModifierUtils.then(modifier, semanticsModifier)
        }

        @JvmStatic
        fun addNamedRoute(builder: RouteBuilder, route: AppRoute, namedNavArgs: List<NamedArg>? = emptyList(), defaults: Int = 0, content: Function<*>) {
            var currentArguments = namedNavArgs
            // Bit 1 of the defaults mask: no arguments were passed.
            if (defaults and 2 != 0) {
                currentArguments = emptyList()
            }
            val path = route.route()
            // Without arguments the route gets a plain deep link. With arguments, the deep link
            // builder also receives the argument list. A null list with bit 2 unset makes the !!
            // throw.
            val deepLink = if (currentArguments!!.isEmpty()) RouteUtils.navDeepLink(SwitchLambda2(2, route))
                else RouteUtils.navDeepLink(ArgumentDeepLinkBuilder(1, route, currentArguments))
            val deepLinkSet = listOf(deepLink) + emptyList()
            // The navigator is looked up by the name derived from NavigatorHolder, and the cast
            // assumes the provider registered that type under the name.
            val navigator = builder.provider.getNavigator(RouteUtils.navigatorName(NavigatorHolder::class.java)) as NavigatorHolder
            val destination = NavController2(navigator, content)
            destination.setRoute(path)
            // Each argument is stored under its name on the destination before the deep links are
            // attached.
            for (argument in currentArguments) {
                destination.arguments[argument.name] = argument.argument
            }
            for (link in deepLinkSet) {
                destination.addDeepLink(link)
            }
            // All four transitions are cleared, so this destination carries no transitions of its
            // own.
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            // The destination only becomes part of the graph once it is added to the builder's
            // destinations.
            builder.destinations.add(destination)
        }

        @JvmStatic
        fun registerPatterns(rules: JSONObject) {
            val itr = rules.keys()
            while (itr.hasNext()) {
                val key = itr.next()
                // Keys whose value is not an object, and objects with an empty "k", are skipped.
                // "k" is split on commas, so "a,b" becomes ["a","b"].
                val obj = rules.optJSONObject(key) ?: continue
                val pattern = obj.optString("k")
                val kind = obj.optString("v")
                if (pattern.isEmpty()) continue
                // Entries are appended to a shared registry without checking for duplicates, so
                // calling this twice with the same rules registers each pattern twice.
                PatternEntry.registry.add(PatternEntry(key, kind, pattern.split(",")))
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(item: JSONObject): EventBinding {
            val name = item.getString("event_name")
            val methodStr = item.getString("method")
            // The method name is uppercased with the English locale before enum lookup. A name
            // that matches no constant throws IllegalArgumentException, not JSONException.
            val method = MappingMethod.valueOf(methodStr.uppercase(Locale.ENGLISH))
            val typeStr = item.getString("event_type")
            val type = ActionType.valueOf(typeStr.uppercase(Locale.ENGLISH))
            // event_name, method, event_type, app_version and path are required. getString and
            // getJSONArray throw JSONException when any of them is missing.
            val appVersion = item.getString("app_version")
            val pathArr = item.getJSONArray("path")
            val pathSegments = ArrayList<JsonPath>()
            var pi = 0
            val pathLen = pathArr.length()
            // The length is checked before the loop, so an empty path array yields an empty list
            // and getJSONObject is never called with index 0.
            if (pathLen > 0) {
                while (true) {
                    val pathItem = pathArr.getJSONObject(pi)
                    pathSegments.add(JsonPath(pathItem))
                    pi++
                    if (pi >= pathLen) break
                }
            }
            // path_type falls back to "absolute" when absent. parameters may be missing entirely,
            // which gives an empty parameter list.
            val pathType = item.optString("path_type", "absolute")
            val paramsArr: JSONArray? = item.optJSONArray("parameters")
            val params = ArrayList<ParameterComponent>()
            if (paramsArr != null) {
                val paramLen = paramsArr.length()
                if (paramLen > 0) {
                    var j = 0
                    while (true) {
                        val paramObj = paramsArr.getJSONObject(j)
                        params.add(ParameterComponent(paramObj))
                        j++
                        if (j >= paramLen) break
                    }
                }
            }
            // component_id and activity_name are optional and read with optString, so their
            // absence does not throw.
            val componentId = item.optString("component_id")
            val activityName = item.optString("activity_name")
            return EventBinding(name, method, type, appVersion, pathSegments, params, componentId, pathType, activityName)
        }

        @JvmStatic
        fun checkHeaderName(j: String) {
            // Names must be non-empty and use only characters 33 to 126, so a space, tab or any
            // non-ASCII character is rejected. Example: "X Y" fails at index 1.
            if (j.isEmpty()) throw IllegalArgumentException("name is empty")

            for (i in j.indices) {
                val charCode = j[i].code
                if ('!'.code > charCode || charCode >= 127) {
                    val sb = StringFormat.format("Unexpected char %#04x at %d in header name: %s", charCode, i, j)
                    throw IllegalArgumentException(sb.toString())
                }
            }
        }

        @JvmStatic
        fun showNavigation(modifier: Modifier, navController: NavController, startScreen: AppRoute, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1477641342)
            val context = composer.consume(CompositionLocals2.localContext) as Context
            // Bits 0 to 2 of flags are moved to bits 6 to 8, and bit value 8 is always set. For
            // example, flags=5 gives (320 and 0x380) or 8 = 264.
            NavHostKt.navHost(navController, startScreen.route(), modifier, null, null, null, null, null, null, NavGraphBuilderLambda(navController, 0), composer, (flags shl 6) and 0x380 or 8)
            val endRestartGroup = composer.endRestartGroup()
            // The restart block captures the same modifier, flags, controller and start screen, so
            // a recomposition redraws the host with unchanged inputs.
            endRestartGroup?.block = NavigationRestart(modifier, flags, navController, startScreen, 0)
        }

        @JvmStatic
        fun activitySettingEffect(changed: Int, composer: Composer) {
            composer.startRestartGroup(1066787934)
            // The body is skipped only when changed is 0 and the composer allows skipping.
            // Otherwise the repository is looked up and the effect is registered again.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val activity = ActivityUtils.findActivity(composer)
                composer.startReplaceableGroup(414512006)
                val scope = ScopeLocals.currentScope(composer)
                // Every startReplaceableGroup here is paired with an end(false), including the one
                // closed immediately. Removing either half would unbalance the composer's group
                // stack.
                composer.startReplaceableGroup(1274527078)
                composer.end(false)
                composer.startReplaceableGroup(511388516)
                // The repository is resolved once and remembered. It is looked up again only if
                // the scope changes or nothing has been remembered yet.
                val invalid = composer.changed(null) or composer.changed(scope)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerCompanion.EMPTY) {
                    remembered = scope.get(null, SettingsRepository::class, null)
                    composer.updateRememberedValue(remembered)
                }
                composer.end(false)
                composer.end(false)
                val flow = (remembered as SettingsRepository).store.flow
                // The mapped settings flow is collected with false as its initial value, so the
                // first composition sees false until the flow emits.
                val state = Effects.collectAsState(MappedFlow(flow, 1), false, null, composer, 2)
                // On API level 31 and higher a launched effect is used, and on older levels a
                // disposable effect. Both are keyed on the current boolean, so each change
                // restarts the effect.
                if (Build.VERSION.SDK_INT >= 31) {
                    composer.startReplaceableGroup(1342590580)
                    val value = state.value as Boolean
                    Effects.launchedEffect(ActivitySettingLauncher(activity, state, null), value, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(1342839510)
                    val value = state.value as Boolean
                    Effects.disposableEffect(value, ActivitySettingDisposer(activity, state, 1), composer)
                    composer.end(false)
                }
            }
            val endRestartGroup = composer.endRestartGroup()
            endRestartGroup?.block = ComposableRestart(changed, 5)
        }

        @JvmStatic
        fun playerScreen(
            modifier: Modifier?,
            channelName: String,
            uri: Uri?,
            videoUri: Uri,
            enabled: Boolean,
            controls: PlaylistButtonState?,
            overlay: CastState?,
            actions: FullscreenState?,
            onFirstAction: (() -> Unit)?,
            onSecondAction: (() -> Unit)?,
            onThirdAction: (() -> Unit)?,
            onFourthAction: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var enabledValue = enabled
            composer.startRestartGroup(-1509693693)
            // Bit 4 of the defaults mask: enabled was not passed.
            if (defaults and 0x10 != 0) {
                enabledValue = true
            }
            composer.startReplaceableGroup(-1614864554)
            val owner = ViewModelStoreOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelExtras.defaultExtras(owner, composer)
            val scope = ScopeLocals.currentScope(composer)
            val resolved = ViewModelResolver.resolve(PlayerViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
            composer.end(false)
            val viewModel = resolved as PlayerViewModel
            // The player comes from the view model's state flow. Reading it subscribes this scope,
            // so a later emission triggers recomposition.
            val player = Effects.collectStateFlowAsState(viewModel.player, composer).value as VideoPlayer?
            if (player == null) {
                // While no player exists, the function registers its restart block and returns
                // without drawing anything or setting up effects.
                val endRestartGroup = composer.endRestartGroup()
                endRestartGroup?.block = PlayerScreenRestart(modifier, channelName, uri, videoUri, enabledValue, controls, overlay, actions,
                    onFirstAction, onSecondAction, onThirdAction, onFourthAction, changed, changed1, defaults, 1)
                return
            }
            val activity = ActivityUtils.findActivity(composer)
            // The disposable effect is keyed on the activity, so it is disposed and rerun only
            // when the activity instance changes.
            Effects.disposableEffect(activity, ActivityEffect(9, activity, viewModel), composer)
            // The current lifecycle owner is provided through LifecycleLocals before the content
            // runs, so content reading that local sees the composition's owner.
            Effects.provide(
                LifecycleLocals.localLifecycleOwner.provides(composer.consume(CompositionLocals2.localLifecycleOwner)),
                ComposableLambdas.composableLambda(composer, 1987631683,
                    PlayerScreenContent(videoUri, modifier, channelName, uri, player, enabledValue, viewModel, controls, overlay, actions,
                        onFirstAction, onSecondAction, onFourthAction, onThirdAction)),
                composer, 56)
            val endRestartGroup = composer.endRestartGroup()
            // The final restart block captures the resolved enabled value, not the original
            // argument, along with every other parameter.
            endRestartGroup?.block = PlayerScreenRestart(modifier, channelName, uri, videoUri, enabledValue, controls, overlay, actions,
                onFirstAction, onSecondAction, onThirdAction, onFourthAction, changed, changed1, defaults, 0)
        }
    }
}
