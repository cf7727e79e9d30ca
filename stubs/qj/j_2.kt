// Stand-in: Kotlin's ArrayDeque under its shrunk name (kotlin.collections).
package qj

typealias j_2 = kotlin.collections.ArrayDeque<Any?>
