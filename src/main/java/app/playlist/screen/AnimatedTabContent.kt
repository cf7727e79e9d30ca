/*
 * Renders the playlist tab body inside an animated-visibility scope by handing the current view
 * state, four view-model method references and four remembered state callbacks to
 * PlaylistContent.playlistContent. Each invocation reads tabState afresh, so the content follows
 * whatever PlaylistViewState that state holds at that moment. The remembered callbacks sit in four
 * replaceable groups whose order must stay fixed, because the composer matches remembered slots by
 * their position.
 */
package app.playlist.screen

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.animation.AnimatedVisibilityScope
import core.Unit
import kotlin.jvm.internal.Lambda
import lambdas.BoundFunctionReference
import lambdas.StateCallback
import androidx.compose.foundation.lazy.LazyListState
import lazylist.StateBoundAction
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.MutableState

class AnimatedTabContent(
	@JvmField val viewModel: PlaylistViewModel,
	@JvmField val coroutineScope: LazyListState,
	@JvmField val tabState: MutableState<Any?>,
	@JvmField val searchState: MutableState<Any?>,
	@JvmField val favoritesState: MutableState<Any?>,
	@JvmField val channelState: MutableState<Any?>,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		// p1 must be an AnimatedVisibilityScope and p2 a Composer, or these casts throw
		// ClassCastException; p3 is only checked as a Number and then ignored.
		p1 as AnimatedVisibilityScope
		val composer = p2 as Composer
		(p3 as Number).toInt()
		val modifier = SizeKt.FillWholeMaxSize
		// tabState holds Any?, so a value that is not a PlaylistViewState fails here with
		// ClassCastException.
		val viewState = tabState.value as PlaylistViewState
		val viewModel = this.viewModel
		// These references are built again on every invocation, bound to the viewModel captured at
		// construction; their trailing numbers are passed through unchanged.
		val onTabClick = BoundFunctionReference(1, viewModel, PlaylistViewModel::class.java, "tabIndexChanged", "tabIndexChanged(I)V", 0, 7)
		val onChannelClick = BoundFunctionReference(
			1,
			viewModel,
			PlaylistViewModel::class.java,
			"channelSelected",
			"channelSelected(Lby/dramelio/player/iptv/feature/playlist/model/ChannelItem;)V",
			0,
			8,
		)
		val onFavoritesClick = BoundFunctionReference(
			1,
			viewModel,
			PlaylistViewModel::class.java,
			"favoritesClick",
			"favoritesClick(Lby/dramelio/player/iptv/feature/playlist/domain/model/TvChannel;)V",
			0,
			9,
		)
		val onSearchChange = BoundFunctionReference(1, viewModel, PlaylistViewModel::class.java, "searchValueChange", "searchValueChange(Ljava/lang/String;)V", 0, 10)

		// Each callback is remembered once per composition
		composer.startReplaceableGroup(1145763929)
		var remembered = composer.rememberedValue()
		val empty = ComposerDefaults.empty
		// The identity check against ComposerDefaults.empty means a StateCallback is made only the
		// first time this group runs; later passes reuse the stored instance.
		if (remembered === empty) {
			remembered = StateCallback(searchState, 5)
			composer.updateRememberedValue(remembered)
		}
		val searchCallback = remembered as (Any?) -> Any?
		composer.end(false)

		// searchState gets two separate callbacks, kinds 5 and 6, each in its own group so the two
		// remembered values never share a slot.
		composer.startReplaceableGroup(1145765721)
		var remembered1 = composer.rememberedValue()
		if (remembered1 === empty) {
			remembered1 = StateCallback(searchState, 6)
			composer.updateRememberedValue(remembered1)
		}
		val searchCallback1 = remembered1 as (Any?) -> Any?
		composer.end(false)

		composer.startReplaceableGroup(1145770976)
		var remembered2 = composer.rememberedValue()
		if (remembered2 === empty) {
			remembered2 = StateCallback(favoritesState, 7)
			composer.updateRememberedValue(remembered2)
		}
		val favoritesCallback = remembered2 as (Any?) -> Any?
		composer.end(false)

		// channelState is wrapped as a no-argument action, not a one-argument callback, which is
		// why its remembered value is cast to () -> Any?.
		composer.startReplaceableGroup(1145772979)
		var remembered3 = composer.rememberedValue()
		if (remembered3 === empty) {
			remembered3 = StateBoundAction(channelState, 8)
			composer.updateRememberedValue(remembered3)
		}
		val channelAction = remembered3 as () -> Any?
		composer.end(false)

		// The argument order alone decides which callback lands in which parameter; swapping two
		// lambdas of the same type would still compile.
		PlaylistContent.playlistContent(
			modifier,
			coroutineScope,
			viewState,
			onTabClick,
			onChannelClick,
			searchCallback,
			searchCallback1,
			onFavoritesClick,
			favoritesCallback,
			onSearchChange,
			channelAction,
			composer,
			102432774,
			6,
			0,
		)
		return Unit.INSTANCE
	}
}
