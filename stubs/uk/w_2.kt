// Stand-in for kotlinx.coroutines' SafeCollector under a shrunk name: the context the flow is collected in ([b]).
package uk

class w_2(@JvmField val b: tj.j_2)
