/*
 * Runs one of four composable bodies picked by variant, each reading p2 as the Composer and
 * casting first through fourth to whatever that body needs. Variant 0 builds a KeyMapper store,
 * wraps it in a SubcomposeLayoutState and lays out through SwipeableActions. Variant 1 returns a
 * Modifier. Variant 2 renders a channel row or card with its click handlers. Any other variant
 * records the scope in an AnimatedVisibilityState and runs fourth as content. Every body brackets
 * its steps between composer.R(key) and a matching composer.r(false). Objects are built anew only
 * when the value read back equals ComposerEmpty.EMPTY or a checked input differs.
 */
package app.compose.lambdas

import app.billing.BillingHolder
import app.channels.ChannelEntry
import app.channels.ProgramChannel
import app.channels.SimpleChannel
import app.compose.CapturingLambda
import app.compose.DrawLambda
import androidx.compose.foundation.layout.RowScope
import app.lazylist.content.StateActionLambda
import app.navigation.NavigationLambda
import app.thunk.SelectionRange
import app.util.SpringEffect
import app.util.TextFieldState
import fc.TimeoutConfig
import g2.OffsetMapping
import g2.TextFieldValue
import d1.BrushShader
import d1.ColorBrush
import d1.ColorValue
import kotlin.jvm.internal.Lambda
import m0.ComposeRuntime
import playlist.ui.ChannelAction
import playlist.ui.ChannelCard
import playlist.ui.FilterSheetHost
import q1.SubcomposeLayoutState
import q1.SwipeableActions
import androidx.compose.animation.AnimatedVisibilityScope
import v.AnimatedVisibilityScopeImpl
import v.AnimatedVisibilityState
import v.TransitionHolder
import v0.StateHolder
import w.AnimatableValue
import w.SpringSpec
import androidx.compose.runtime.snapshots.SnapshotStateList
import z7.BinderCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState

// Several three-argument composable lambdas share this class; [variant] selects which body runs.
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int,
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    /**
     * Every branch casts p2 to Composer and p3 to Number. Variant 1 is the only one that returns
     * something other than Unit, so callers of the other variants get Unit back. A variant with no
     * branch of its own, such as 7 or -1, runs the else body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (variant) {
            0 -> {
                val connector = p1 as StateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.R(-492369756)
                var rememberedKeyState = composer.H()
                // When the value read back is EMPTY, a new KeyMapper is made, handed to d0 and
                // used. Otherwise the earlier one is reused, so p1 and fourth only shape the store
                // on the first pass.
                if (rememberedKeyState == m0.ComposerEmpty.EMPTY) {
                    val stateRef = fourth as MutableState<Any?>
                    // The KeyMapper combines the incoming StateHolder with a StateActionLambda
                    // over fourth, which must be a MutableState.
                    val storeProvider = KeyMapper(connector, StateActionLambda(stateRef, 1))
                    composer.d0(storeProvider)
                    rememberedKeyState = storeProvider
                }
                composer.r(false)
                val store = rememberedKeyState as KeyMapper

                composer.R(-492369756)
                var rememberedConnector = composer.H()
                if (rememberedConnector == m0.ComposerEmpty.EMPTY) {
                    // This must follow the store step because the SubcomposeLayoutState wraps the
                    // store through a BillingHolder. Once built, it keeps the first store it saw.
                    val newConnector = SubcomposeLayoutState(BillingHolder(store))
                    composer.d0(newConnector)
                    rememberedConnector = newConnector
                }
                composer.r(false)
                val connector2 = rememberedConnector as SubcomposeLayoutState

                composer.R(-1523807258)
                // first may be null. The R/r(false) pair around this runs either way, so the call
                // sequence keeps the same shape whether or not attach is called.
                val lifecycleEffect = first as BinderCallback?
                if (lifecycleEffect != null) {
                    TimeoutConfig.attach(lifecycleEffect, store, connector2, composer, 0x240)
                }
                composer.r(false)

                composer.R(511388516)
                val prevDispatch = composer.f(store)
                val isDisabled = third as (Any?, Any?) -> Any
                // Boolean or does not short-circuit, so composer.f runs for both store and
                // isDisabled on every pass, even when the first already returned true.
                val matches = prevDispatch or composer.f(isDisabled)

                var handler = composer.H()
                // The handler is rebuilt when either input was flagged or nothing was stored yet.
                // Otherwise the earlier CapturingLambda, which still holds the older store and
                // isDisabled, is reused.
                if (matches || handler == m0.ComposerEmpty.EMPTY) {
                    val newHandler = CapturingLambda(3, store, isDisabled)
                    composer.d0(newHandler)
                    handler = newHandler
                }
                composer.r(false)

                // second must be a Modifier and the handler a two-argument function, or the casts
                // throw before layout.
                SwipeableActions.layout(connector2, second as Modifier, handler as (Any?, Any?) -> Any, composer, 8)
                Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.R(1634330012)

                composer.R(-492369756)
                var existingAlpha = composer.H()
                if (existingAlpha == m0.ComposerEmpty.EMPTY) {
                    // The AnimatableValue is created once at 1f. The same object goes to both
                    // SpringEffect and NavigationLambda, so the effect and the draw lambda share
                    // it.
                    val seededAlpha = SpringSpec.create(1f)
                    composer.d0(seededAlpha)
                    existingAlpha = seededAlpha
                }
                composer.r(false)
                val alphaState = existingAlpha as AnimatableValue

                val brush = first as BrushShader?
                val blurEnabled = if (brush is ColorBrush) {
                    if (brush.color == ColorValue.UNSPECIFIED) 0 else 1
                } else {
                    1
                }

                val coordState = second as TextFieldState
                // The drawing modifier is built only when three things hold:
                // coordState.isFocused() is true, SelectionRange.isCollapsed(rect) is true, and
                // blurEnabled is 1. Example: focused with a collapsed range but an UNSPECIFIED
                // ColorBrush gives EMPTY.
                val modifierResult = if (coordState.isFocused()) {
                    val layoutInfo = third as TextFieldValue
                    val rect = layoutInfo.b
                    if (SelectionRange.isCollapsed(rect) && blurEnabled != 0) {
                        val rectValue = SelectionRange(rect)
                        val fadeEffect = SpringEffect(alphaState, null)
                        // launchedEffect runs only inside the drawing branch. It receives a value
                        // from layoutInfo, the wrapped range and fadeEffect.
                        ComposeRuntime.launchedEffect(layoutInfo.a, rectValue, fadeEffect, composer)
                        val drawFn = fourth as OffsetMapping
                        // The incoming modifier is extended only here. NavigationLambda captures
                        // the shared alphaState, fourth as an OffsetMapping, layoutInfo,
                        // coordState and the brush.
                        androidx.compose.ui.draw.DrawModifierKt.drawWithContent(
                            modifier,
                            NavigationLambda(alphaState, drawFn, layoutInfo, coordState, brush, 3)
                        )
                    } else {
                        // Both fallback paths return ModifierCompanion.EMPTY, not the modifier
                        // passed in as p1.
                        y0.ModifierCompanion.EMPTY
                    }
                } else {
                    y0.ModifierCompanion.EMPTY
                }
                // This closes the R(1634330012) opened before the alpha step. The inner
                // R(-492369756)/r(false) pair sits nested inside it.
                composer.r(false)
                modifierResult
            }
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // Example: changed 0x10 gives 0x10 and 0x51 = 16, so the body is bypassed when
                // composer.z() is true. Changed 0x11 gives 17, so the body always runs.
                val changed = (p3 as Number).toInt()
                // Nothing changed and recomposition may be skipped
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // A null entry, or any type besides SimpleChannel and ProgramChannel, falls to
                    // the final else branch.
                    val channel = first as ChannelEntry?
                    if (channel is SimpleChannel) {
                        composer.R(-1499613041)
                        val name = channel.channelName
                        val website = channel.iconUri
                        val selected = channel.isSelected
                        val favorite = channel.isInFavorites

                        composer.R(1337104783)
                        val favChanged = composer.f(second)
                        val channelChanged = composer.f(channel)
                        // Each click handler is rebuilt when its callback or the channel was
                        // flagged. Each ChannelAction gets a different trailing int: 3, 4 and 5
                        // here, 6 and 7 in the program branch.
                        val favoriteAction = channelChanged or favChanged
                        var favoriteHandler = composer.H()
                        if (favoriteAction || favoriteHandler == m0.ComposerEmpty.EMPTY) {
                            val favoriteUpdate = second as (Any?) -> Unit
                            val actionLambda = ChannelAction(favoriteUpdate, channel, 3)
                            composer.d0(actionLambda)
                            favoriteHandler = actionLambda
                        }
                        composer.r(false)
                        val favoriteClick = favoriteHandler as () -> Unit

                        composer.R(1337106579)
                        // third is cast before composer.f and cast again when the handler is
                        // built. A non-function third therefore throws even when the earlier
                        // handler could be reused.
                        val dismissAction = third as (Any?) -> Unit
                        val dismissChanged = composer.f(dismissAction)
                        val dismissChannel = composer.f(channel)
                        val dismissHandle = dismissChanged or dismissChannel
                        var dismissHandler = composer.H()
                        if (dismissHandle || dismissHandler == m0.ComposerEmpty.EMPTY) {
                            val dismissUpdate = third as (Any?) -> Unit
                            val actionLambda = ChannelAction(dismissUpdate, channel, 4)
                            composer.d0(actionLambda)
                            dismissHandler = actionLambda
                        }
                        composer.r(false)
                        val dismissClick = dismissHandler as () -> Unit

                        composer.R(1337108620)
                        val formatAction = fourth as (Any?) -> Unit
                        val formatChanged = composer.f(formatAction)
                        val formatChannel = composer.f(channel)
                        val formatHandle = formatChanged or formatChannel
                        var formatHandler = composer.H()
                        if (formatHandle || formatHandler == m0.ComposerEmpty.EMPTY) {
                            val formatUpdate = fourth as (Any?) -> Unit
                            val actionLambda = ChannelAction(formatUpdate, channel, 5)
                            composer.d0(actionLambda)
                            formatHandler = actionLambda
                        }
                        composer.r(false)
                        val formatClick = formatHandler as () -> Unit

                        // Arguments go in a different order than they were read: favorite comes
                        // before selected, and iconUri comes after both.
                        FilterSheetHost.channelRow(
                            name,
                            favorite,
                            selected,
                            website,
                            favoriteClick,
                            dismissClick,
                            formatClick,
                            composer,
                            0x1000,
                            0
                        )
                        // This closes the branch group R(-1499613041). The three handler pairs
                        // inside it are each already closed.
                        composer.r(false)
                    } else if (channel is ProgramChannel) {
                        // The program branch builds two handlers, from second and third. Its card
                        // receives the channel's tvProgram.
                        composer.R(-1499215621)
                        val website = channel.iconUri
                        val favVersion = channel.isInFavorites
                        val selected = channel.isSelected
                        val theme = channel.tvProgram

                        composer.R(1337119055)
                        val favIndex = composer.f(second)
                        val favChannel = composer.f(channel)
                        val favBind = favIndex or favChannel
                        var favoriteHandler = composer.H()
                        if (favBind || favoriteHandler == m0.ComposerEmpty.EMPTY) {
                            val favoriteUpdate = second as (Any?) -> Unit
                            val actionLambda = ChannelAction(favoriteUpdate, channel, 6)
                            composer.d0(actionLambda)
                            favoriteHandler = actionLambda
                        }
                        composer.r(false)
                        val favoriteClick = favoriteHandler as () -> Unit

                        composer.R(1337120851)
                        val nullableChanged = composer.f(third)
                        val nullableChannel = composer.f(channel)
                        val nullableBind = nullableChanged or nullableChannel
                        var nullableHandler = composer.H()
                        if (nullableBind || nullableHandler == m0.ComposerEmpty.EMPTY) {
                            val nullableUpdate = third as (Any?) -> Unit
                            val actionLambda = ChannelAction(nullableUpdate, channel, 7)
                            composer.d0(actionLambda)
                            nullableHandler = actionLambda
                        }
                        composer.r(false)
                        val nullableClick = nullableHandler as () -> Unit

                        // The title is a fixed literal, not a field of the channel. iconUri sits
                        // between the favorite flag and selected in this call's order.
                        ChannelCard.showChannelCard(
                            "First Rndeeependent TV",
                            favVersion,
                            website,
                            selected,
                            theme,
                            favoriteClick,
                            nullableClick,
                            composer,
                            0x200
                        )
                        composer.r(false)
                    } else {
                        // An empty R/r(false) pair keeps this branch's call sequence the same
                        // shape as the other two branches.
                        composer.R(-1498878186)
                        composer.r(false)
                    }
                }
                Unit
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 0x10 has no bits in 0xE. If composer.f(scope) is false, 2 is
                // or-ed in to give 0x12. Then 0x12 and 0x5B = 18, so the body is skipped when
                // composer.z() is true. If f returns true, 0x14 gives 20 and the body runs.
                val merged = changed or (if ((changed and 0xE) == 0) {
                    if (composer.f(scope)) 4 else 2
                } else {
                    changed
                })
                // Nothing changed and recomposition may be skipped
                if ((merged and 0x5B) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val key = second
                    val state = first as AnimatedVisibilityState

                    // The DisposableEffect is given scope and a DrawLambda over the
                    // SnapshotStateList in third, key and state.
                    val effect = DrawLambda(third as SnapshotStateList<Any?>, key, state, 0x14)
                    ComposeRuntime.disposableEffect(scope, effect, composer)

                    val transitionMap = state.targetMap
                    // The cast throws for any scope that is not an AnimatedVisibilityScopeImpl.
                    // The map entry for key is overwritten on every non-skipped pass, before
                    // content runs.
                    val provider = (scope as AnimatedVisibilityScopeImpl).a
                    transitionMap[key] = provider

                    composer.R(-492369756)
                    var holderState = composer.H()
                    // The TransitionHolder is created once and reused on later passes, so content
                    // receives the same holder each time.
                    if (holderState == m0.ComposerEmpty.EMPTY) {
                        val holder = TransitionHolder()
                        composer.d0(holder)
                        holderState = holder
                    }
                    composer.r(false)
                    val finalHolder = holderState as TransitionHolder
                    val content = fourth as ComposableLambda
                    // content must be a ComposableLambda. It receives the holder, key, the
                    // composer and 0.
                    content.b(finalHolder, key, composer, 0)
                }
                Unit
            }
        }
    }
}
