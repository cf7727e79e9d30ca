// kotlinx.coroutines' Flow under the name the first commit uses.
package flows

typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
