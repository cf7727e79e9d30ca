// Stand-in for Koin's Qualifier under its shrunk name (a class, so Java can name it): the real qualifier it wraps (koin-core).
package tm

import org.koin.core.qualifier.Qualifier

class a_2(private val qualifier: Qualifier) : Qualifier by qualifier {
    override fun equals(other: Any?) = other is a_2 && other.qualifier == qualifier
    override fun hashCode() = qualifier.hashCode()
    override fun toString() = qualifier.toString()
}
