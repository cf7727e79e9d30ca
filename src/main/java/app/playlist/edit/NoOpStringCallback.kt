/*
 * A String callback whose invoke ignores its argument.
 */
package app.playlist.edit

internal object NoOpStringCallback : Function1<String, Unit> {
    override operator fun invoke(it: String) {}
}
