// Stand-in: the shrunk name qk.c0_2 for kotlinx.coroutines' CoroutineScope.
package qk

typealias c0_2 = kotlinx.coroutines.CoroutineScope
