// Stand-in: the name app.collections.toItemList for kotlinx.collections.immutable's toImmutableList (the real library does the work).
package app.collections

import app.model.ItemList
import kotlinx.collections.immutable.toImmutableList

fun <T> Iterable<T>.toItemList(): ItemList<T> = toImmutableList()
