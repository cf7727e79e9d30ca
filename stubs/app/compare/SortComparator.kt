// Stand-in for a merged (R8) comparator under a renamed name: kind 15 puts newer error reports first.
package app.compare

import app.error.ErrorReport

class SortComparator(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        ((b as ErrorReport).timestamp ?: 0L).compareTo((a as ErrorReport).timestamp ?: 0L)
}
