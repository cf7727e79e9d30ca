// Stand-in for kotlinx.coroutines' SafeCollector: the context the flow is collected in ([b]).
package uk

class SafeCollector(@JvmField val b: tj.j_2)
