// kotlinx.coroutines' FlowCollector under a renamed name (a type Java code can use): emit in its compiled form
// takes the value and a continuation.
package app.compose.painter

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
