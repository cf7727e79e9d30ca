// Stand-in for a query builder's parameter interface under a renamed name (M/I).
package listeners

interface CueListener {
    fun addParameter(name: String?, value: String)
}
