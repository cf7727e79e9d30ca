// Stand-in: the name app.model.ItemList for kotlinx.collections.immutable's ImmutableList (the real library does the work).
package app.model

typealias ItemList<T> = kotlinx.collections.immutable.ImmutableList<T>
