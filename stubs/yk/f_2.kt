// Stand-in: the shrunk name yk.f_2 for kotlinx.coroutines' FlowCollector (the real library's).
package yk

typealias f_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
