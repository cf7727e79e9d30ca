// kotlinx.coroutines' FlowCollector under the name the first commit uses.
package flows

typealias DataCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
