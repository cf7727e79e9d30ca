/*
 * Chooses one of eight orderings by the constructor id: two file orderings, a layout-node
 * ordering, a delegated function, two field comparisons, and primary or secondary channel
 * orderings. Each branch casts both arguments to its own type, so one instance must only compare
 * elements of that type.
 */
package comparators

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

import t1.e0_2

import w6.c_2
import w6.d_2

//pick compare func for comparator by id
class SwitchingComparator(val id: Int): Comparator<Any?> {
    /**
     * Any id outside 0 to 6 falls to the secondary channel ordering.
     */
    override fun compare(fileA: Any?, fileB: Any?): Int = when(id) {
        0 -> CrashlyticsReportPersistence.d(fileA as File, fileB as File)
        1 -> CrashlyticsReportPersistence.c(fileA as File, fileB as File)
        2 -> {
            // compare by the float value first, fall back to the int order on a tie
            val nodeA = fileA as androidx.compose.ui.node.LayoutNode
            val nodeB = fileB as androidx.compose.ui.node.LayoutNode
            val valueA = nodeA.S.o.S
            val valueB = nodeB.S.o.S
            if (valueA == valueB) nodeA.s().compareTo(nodeB.s()) else valueA.compareTo(valueB)
        }
        // The invoked result must be a Number to be narrowed to Int.
        3 -> (e0_2.b.invoke(fileA, fileB) as Number).toInt()
        4 -> (fileA as d_2).a.b.compareTo((fileB as d_2).a.b)
        5 -> (fileA as c_2).b.compareTo((fileB as c_2).b)
        6 -> SortBy.comparePrimary(fileA as TvChannel, fileB as TvChannel)
        else -> SortBy.compareSecondary(fileA as TvChannel, fileB as TvChannel)
    }
}
