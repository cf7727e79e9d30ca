/*
 * A shared no-argument function that always returns null.
 */
package ui.placeholder

object NullLambda : () -> Any? {
	override fun invoke(): Any? {
		return null
	}
}
