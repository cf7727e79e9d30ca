// Stand-in for Jetpack Compose (a renderer the project cannot run): composition locals as a map carried by each group.
package androidx.compose.runtime

sealed class CompositionLocal<T>(defaultFactory: () -> T) {
    private val default = lazy(defaultFactory)

    val current: T
        @Composable @ReadOnlyComposable get() {
            val locals = Composition.get("CompositionLocal.current").locals
            @Suppress("UNCHECKED_CAST")
            return if (locals.containsKey(this)) locals[this] as T else default.value
        }
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** provides under its shrunk (R8) name. */
    fun a(value: T): ProvidedValue<T> = provides(value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

/**
 * Built exactly like compositionLocalOf; since every pass reruns the whole root, the difference
 * Jetpack Compose draws in what a changed provided value invalidates does not arise here.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** Default factory for a local that has no default: reading it unprovided throws. */
internal fun noLocal(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val merged = HashMap(Composition.get("CompositionLocalProvider").locals)
    for (v in values) merged[v.compositionLocal] = v.value
    group(locals = merged) { content() }
}
