// Stand-in for Jetpack Compose (a renderer the project cannot run): the composer that compiled-form composables are handed.
package androidx.compose.runtime

import androidx.compose.runtime.standin.Node

/**
 * What compiled-form code (explicit composer and flag arguments) calls, under the real names and the
 * shortened ones the files use. Every call acts on the running pass of [composition]: start calls push a
 * group (keyed by the int key and its occurrence), end calls pop it; remembered and compared values sit in
 * slots read in order within the group; nodes are recorded into the tree. Nothing is ever skipped
 * ([skipping] is false), so content always runs; the whole root recomposes on a state write.
 */
abstract class Composer internal constructor(internal val composition: Composition) {

    /** startReplaceableGroup */
    fun startReplaceableGroup(key: Int) = composition.push(key)

    fun R(key: Int) = startReplaceableGroup(key)

    /** startRestartGroup: a group whose end gives a scope for the restart lambda. */
    fun startRestartGroup(key: Int): Composer {
        // Only a group is pushed and the composer handed back; no recompose scope is made, unlike
        // Jetpack Compose, where a restart group records the state reads that later invalidate
        // just that scope.
        composition.push(key)
        return this
    }

    fun S(key: Int): Composer = startRestartGroup(key)

    /** Ends the innermost group (a node group when [isNode]). */
    fun end(isNode: Boolean) = composition.pop(isNode)

    fun r(isNode: Boolean) = end(isNode)

    /** Ends a restart group; the scope keeps the block it is given (recomposition reruns the whole root). */
    fun endRestartGroup(): m0.ComposerScope? {
        composition.pop()
        return m0.ComposerScope()
    }

    fun t(): m0.ComposerScope? = endRestartGroup()

    fun startDefaults() = composition.push(DEFAULTS)

    fun endDefaults() = composition.pop()

    /** The defaults a restarted call was given stay valid. */
    val defaultsInvalid: Boolean get() = false

    /** startReusableGroup with [dataKey] as its key. */
    fun T(dataKey: Any?) = composition.push(dataKey)

    /** endReusableGroup */
    fun u() = composition.pop()

    /** deactivateToEndGroup: the group's content is not run; its slots go when the pass ends. */
    fun o(changed: Boolean) {}

    /** Never skipping: content always runs. */
    val skipping: Boolean get() = false

    fun isSkipping(): Boolean = skipping

    fun z(): Boolean = skipping

    /** Keeps what the innermost group remembered, as a skipped group would. */
    fun skipToGroupEnd() = composition.keepGroup()

    fun M() = skipToGroupEnd()

    /** The next slot of the innermost group, or [Empty]. */
    fun rememberedValue(): Any? = composition.rememberedValue()

    fun H(): Any? = rememberedValue()

    /** Stores [value] in the slot rememberedValue last read. */
    fun updateRememberedValue(value: Any?) = composition.updateRememberedValue(value)

    fun d0(value: Any?) = updateRememberedValue(value)

    /** Compares [value] with the next slot (and stores it): true when it differs from the last pass or is new. */
    fun changed(value: Any?): Boolean = composition.changed(value)

    fun changedInt(value: Int): Boolean = composition.changed(value)

    fun f(value: Any?): Boolean = changed(value)

    fun h(value: Any?): Boolean = changed(value)

    fun c(value: Float): Boolean = changed(value)

    fun d(value: Int): Boolean = changed(value)

    fun g(value: Boolean): Boolean = changed(value)

    /** The value of [key] where the composer is. */
    fun <T> consume(key: CompositionLocal<T>): T = key.current

    fun <T> k(key: CompositionLocal<T>): T = consume(key)

    /** currentCompositionLocalMap */
    fun n(): Map<CompositionLocal<*>, Any?> = composition.locals

    /** compoundKeyHash */
    val P: Int get() = composition.compoundKeyHash

    /** inserting: the innermost group was not there in the last pass. */
    val O: Boolean get() = composition.inserting

    /** startReusableNode: opens the group of a node that createNode or useNode records. */
    fun U() = composition.push(NODE, isNode = true)

    /** createNode: records what [factory] makes as the node of the innermost (node) group. */
    fun m(factory: () -> Any?) = composition.createNode(factory)

    /** useNode: records the node group's node again (the tree is rebuilt on every pass). */
    fun g0() = composition.createNode(null)

    /** The node the composer records into (for Updater.set and the like). */
    internal val node: Node get() = composition.node

    companion object {
        /** What rememberedValue gives for a slot that holds nothing yet. */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }

        private val DEFAULTS = Any()
        private val NODE = Any()
    }
}

/** The composer of the running composition (what source-form code hands to compiled-form code). */
val currentComposer: Composer
    /**
     * Looked up from the composition whose pass is running, which throws IllegalStateException
     * outside a pass; in Jetpack Compose this getter is an intrinsic that the compiler plugin
     * replaces with the composer parameter.
     */
    @Composable @ReadOnlyComposable get() = Composition.get("currentComposer").composer

/** The changed flags a restarted call is given: kept as they are (nothing is skipped, so they decide nothing). */
fun updateChangedFlags(flags: Int): Int = flags
