/*
 * Is one function object whose behaviour depends on mode. Modes 0 and 1 pass a frame time and the
 * stored count to VolumeFadeStep.doFrame. Mode 2 inserts the stored collection into the given list
 * at index.
 */
package app.fade

class FadeStepFunction private constructor(
    private val mode: Int,
    private val index: Int,
    private val target: Any,
) : (Any?) -> Any? {

    constructor(index: Int, elements: Collection<*>) : this(2, index, elements)

    constructor(source: VolumeFadeStep, iterations: Int, mode: Int) : this(mode, iterations, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (mode) {
        0, 1 -> (target as VolumeFadeStep).doFrame(index, (value as Number).toLong())
        else -> (value as MutableList<Any?>).addAll(index, target as Collection<Any?>)
    }
}
