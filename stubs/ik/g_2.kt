// Kotlin's IntRange under a shrunk name (kotlin.ranges).
package ik

typealias g_2 = IntRange
