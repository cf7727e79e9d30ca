/*
 * Packs nine unrelated no-argument actions into one function object, chosen by kind when invoked.
 * The three captured values are untyped and each case casts them to what it needs, so a kind that
 * does not match its arguments fails with a ClassCastException only at invoke time. The cases
 * build a lazy item provider, compute a bring-into-view rectangle, request a sheet expansion,
 * clean certificate chains, run a child placement pass, remove pooling listeners, guard a sign-in
 * launch, and reset playback before navigating.
 */
package app.lazylist.content

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList

import androidx.compose.ui.node.LayoutNode
import importer.ImportFailure
import app.compose.ControllerHolder
import app.media.ComposeHostView
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.nav.routes.RouteLinks
import app.navigation.NavController
import app.navigation.NavOptionsBuilders
import app.player2.PlayerHost
import app.playlist.ChannelHolder
import app.playlist.ControllerRef
import app.playlist.ResetFilters
import okhttp3.Address
import app.playlist.screen.PlaylistViewModel
import app.pooling.getListenerHolder
import app.pooling.listenerHolderTagId
import androidx.compose.material3.SheetState
import app.sheet.SheetStateHolderAction
import androidx.compose.material3.SheetValue
import auth.AuthViewModel
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.compose.Density
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State
import runtime.collection.VectorList
import ui.geometry.Offset
import ui.layout.TextLayoutResult
import ui.node.LayoutHost
import ui.node.LayoutScope
import ui.node.LayoutState
import ui.node.Measurable
import ui.unit.SizeValues
import androidx.compose.foundation.lazy.LazyListState

class CoroutineActionLambda : Lambda<Any?>, () -> Any? {
    /**
     * Selects the case in invoke: 0 to 7 each have their own case, and any other value, negative
     * included, runs the final navigation case.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(node: Density, coordinates: TextLayoutResult, rectProvider: () -> Any?) : super(0) {
        kind = 1
        first = node
        second = coordinates
        third = rectProvider
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Case 0 reads the interval info from the state at invoke time, so each call sees
                // the current value; the nearest range from the list's scroll position, together
                // with that info, forms the key store for the new provider.
                val state = (first as State<*>).value as StateHolderInfo
                val context = second as LazyListState
                val target = (context.scrollPosition.nearestRange as State<Any?>).value as IntRange
                val itemStore = ControllerHolder(target, state)
                LazyItemProvider(context, state, third as LazyItemScopeImpl, itemStore)
            }
            1 -> {
                val coordinates = second as TextLayoutResult
                val rectProvider = third as () -> Any?
                val node = first as Density
                // Case 1 returns null when no local rectangle exists; otherwise the rectangle is
                // shifted by the negated relocation offset, so an offset of (0, 40) moves it up by
                // 40.
                val rect = Density.localRectOf(node, coordinates, rectProvider)
                if (rect != null) {
                    val viewport = node.viewportNode
                    // A zero packed viewport size means the parents have not been placed yet, so
                    // there is nothing to relocate against and the call throws.
                    if (SizeValues.areEqual(viewport.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    rect.translate(Offset.negate(viewport.relocationOffset(rect, viewport.viewportSize)))
                } else {
                    null
                }
            }
            2 -> {
                val sheetState = first as SheetState
                val confirmValueChange = sheetState.draggableState.confirmValueChange as (Any?) -> Any?
                if (confirmValueChange(SheetValue.Expanded) as Boolean) {
                    val scaffoldState = third as SheetState
                    val hideAction = SheetStateHolderAction(scaffoldState, null)
                    CoroutineLauncher.launch(
                        second as CoroutineScope,
                        null,
                        null,
                        hideAction,
                        3
                    )
                }
                true
            }
            3 -> {
                val factory = (first as ControllerRef).chainCleaner
                val certs = second as List<Certificate>
                // Case 3 cleans the chain against the given hostname when a cleaner is set; a
                // missing cleaner or a null result falls back to the raw chain.
                val cleaned = if (factory != null) {
                    factory.clean(third as String, certs)
                } else {
                    null
                }
                val resolved = (cleaned ?: certs) as Iterable<Certificate>
                // Capacity is the chain size when it is a collection, else 10; any certificate
                // that is not X.509 makes the cast below throw.
                val x509Certificates = ArrayList<X509Certificate>(
                    if (resolved is Collection<*>) resolved.size else 10
                )
                for (cert in resolved) {
                    x509Certificates.add(cert as X509Certificate)
                }
                x509Certificates
            }
            4 -> {
                val layoutHost = first as LayoutHost
                val layoutDelegate = layoutHost.layoutState
                // Case 4 runs one placement pass, and the child order counter restarts at 0 before
                // any child is placed.
                layoutDelegate.nextChildPlaceOrder = 0

                val allNodes = layoutDelegate.layoutNode.u()
                val precomputedCount = allNodes.size
                for (nodeIdx in 0 until precomputedCount) {
                    val node = allNodes.content[nodeIdx] as LayoutNode
                    // Each child's current order is saved as its previous order and replaced by
                    // Int.MAX_VALUE as a not-placed marker; usage 2 is moved to 3.
                    val placement = node.S.lookaheadPassDelegate!!
                    placement.previousPlaceOrder = placement.placeOrder
                    placement.placeOrder = Int.MAX_VALUE
                    if (placement.usage == 2) {
                        placement.usage = 3
                    }
                }

                run {
                    val allNodes2 = layoutDelegate.layoutNode.u()
                    val n = allNodes2.size
                    for (i in 0 until n) {
                        (allNodes2.content[i] as LayoutNode).S.lookaheadPassDelegate!!
                            .alignmentLines.usedDuringParentLayout = false
                    }
                }

                // The host's placingForAlignment flag is copied to each child's outer lookahead
                // delegate for the duration of placeChildren and cleared afterwards; with no host
                // lookahead delegate the copy is skipped.
                val lookaheadDelegate = layoutHost.innerCoordinator().lookaheadDelegate
                val layoutState = third as LayoutState
                if (lookaheadDelegate != null) {
                    val isLookaheadMode = lookaheadDelegate.placingForAlignment
                    val nodes = layoutState.layoutNode.m() as VectorList
                    val n = nodes.vector.size
                    for (i in 0 until n) {
                        val layoutNode = nodes.get(i) as LayoutNode
                        val lookaheadHandle = layoutNode.R.outerCoordinator as Measurable
                        lookaheadHandle.lookaheadDelegate()?.let { it.placingForAlignment = isLookaheadMode }
                    }
                }

                (second as LayoutScope).measureResult().placeChildren()

                if (layoutHost.innerCoordinator().lookaheadDelegate != null) {
                    val nodes = layoutState.layoutNode.m() as VectorList
                    val n = nodes.vector.size
                    for (i in 0 until n) {
                        val layoutNode = nodes.get(i) as LayoutNode
                        val lookaheadHandle = layoutNode.R.outerCoordinator as Measurable
                        lookaheadHandle.lookaheadDelegate()?.let { it.placingForAlignment = false }
                    }
                }

                val delegateAllNodes = layoutDelegate.layoutNode.u()
                val precomputedCount2 = delegateAllNodes.size
                for (i in 0 until precomputedCount2) {
                    val node = delegateAllNodes.content[i] as LayoutNode
                    val placement = node.S.lookaheadPassDelegate!!
                    val oldPlacementOrder = placement.previousPlaceOrder
                    val newPlacementOrder = placement.placeOrder
                    // A child still at Int.MAX_VALUE was not placed in this pass; it is detached
                    // only if its order changed, so one placed last time at order 2 is detached,
                    // while one already at Int.MAX_VALUE before is left alone.
                    if (oldPlacementOrder != newPlacementOrder &&
                        newPlacementOrder == Int.MAX_VALUE
                    ) {
                        placement.markDetached()
                    }
                }

                run {
                    val allNodes3 = layoutDelegate.layoutNode.u()
                    val n = allNodes3.size
                    for (i in 0 until n) {
                        val lookaheadPassDelegate = (allNodes3.content[i] as LayoutNode)
                            .S.lookaheadPassDelegate!!.alignmentLines
                        // The used flag is snapshotted last, after placement has had the chance to
                        // set it again.
                        lookaheadPassDelegate.previousUsedDuringParentLayout =
                            lookaheadPassDelegate.usedDuringParentLayout
                    }
                }

                Unit
            }
            5 -> {
                val view: View = first as ComposeHostView
                // Both listeners are removed: the attach listener from the view, and the
                // PoolingContainerListener from the view's pooling holder.
                view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                listenerHolderTagId
                val listener = third as PoolingContainerListener
                getListenerHolder(view)
                    .listeners.remove(listener)
                Unit
            }
            6 -> {
                // Case 6 requires a cleaner and throws if it is absent; it cleans the channel's
                // certificates against the address's host and returns the result as is, null
                // included.
                val factory = (first as ControllerRef).chainCleaner!!
                val certs = (second as ChannelHolder).certificates()
                factory.clean((third as Address).url.host, certs)
            }
            7 -> {
                val viewModel = first as AuthViewModel
                // Nothing happens while loading. Otherwise loading is set before the intent
                // launches.
                if (!(viewModel.loading.value as Boolean)) {
                    viewModel._loadingState.value = true
                    (second as ActivityResultLauncher<Intent>).launch(third as Intent)
                }
                Unit
            }
            else -> {
                (first as PlayerHost).close()
                // The final case handles every other kind: it closes the player, clears the
                // playlist filters through the store, then navigates to subscriptions with options
                // built from the pop-up route.
                val store = (second as PlaylistViewModel).store
                store.dispatch(ResetFilters)
                val route = RouteLinks.popUpRoute
                val navController = third as NavController
                NavController.navigateDefault(
                    navController,
                    "subscriptions",
                    NavOptionsBuilders.navOptions(route),
                    4
                )
                Unit
            }
        }
    }
}
