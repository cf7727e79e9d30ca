/*
 * Adapts a composable render call into a two-argument function. Invoking it casts the first
 * argument to Composer and forwards the stored values, with updated change flags, to
 * modifier.render.
 */
package app.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

class RenderLambda(
	val modifier: ScaffoldContent,
	val state: FragmentHost,
	val startTime: Long,
	val endTime: Long,
	val handler: ContentHandler,
	val enabled: Boolean,
	val style: ComposableLambda,
	val changedFlags: Int,
) : (Any?, Any?) -> Any {

	override fun invoke(composerArg: Any?, changed: Any?): Any {
		// A first argument that is not a Composer throws ClassCastException.
		val composer = composerArg as Composer
		// The low bit is set on the stored flags before they pass through updateChangedFlags.
		val flags = updateChangedFlags(changedFlags or 1)
		val content = style
		val host = state
		val contentHandler = handler
		modifier.render(host, startTime, endTime, contentHandler, enabled, content, composer, flags)
		return Unit
	}
}
