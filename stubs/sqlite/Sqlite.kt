// A context source under the name the font loader gives it (AX).
package sqlite

/** Gives the context it holds. */
interface ContextProvider {
    fun provide(): Any?
}
