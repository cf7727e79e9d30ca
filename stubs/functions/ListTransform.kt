// Stand-in for a one-argument function interface (kotlin/Guava Function, I; outside code that can't be had here).
package functions

/** Maps [input] to a result. */
interface ListTransform {

    fun apply(input: Any?): Any?
}
