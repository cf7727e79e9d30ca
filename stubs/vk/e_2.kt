// Stand-in: the shrunk name vk.e_2 for kotlinx.coroutines' CoroutineScope (the real library's).
package vk

typealias e_2 = kotlinx.coroutines.CoroutineScope
