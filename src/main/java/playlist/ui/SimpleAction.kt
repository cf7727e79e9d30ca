/*
 * Holds shared callbacks that do nothing and a fraction provider that always returns 0.3.
 */
package playlist.ui

object SimpleAction {

    val retryAction: () -> Unit = {}
    val cancelAction: () -> Unit = {}
    val dismissAction: () -> Unit = {}
    val defaultFraction: () -> Float = { 0.3f }
}
