// Stand-in name for kotlinx.collections.immutable's ImmutableList under its shortened (R8) name; the real library does the work.
package nk

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
