// Stand-in for a list-item comparator (Glide/collections, I; outside code that can't be had here).
package sorting

/** Orders list items. */
interface ItemComparator : Comparator<Any?>
