// kotlinx.coroutines' CoroutineDispatcher as a value under a renamed name.
package app.scheduling

class DispatcherType(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)
