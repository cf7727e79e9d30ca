/*
 * Converts any Number to an Int with toInt; zero and one are separate, identical instances.
 */
package navigation

class IntMapper : (Number) -> Int {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }

    companion object {
        val zero = IntMapper()
        val one = IntMapper()
    }

}
