// Stand-ins for Coil's SizeResolver and Kotlin's Continuation under renamed names.
package app.size

class SizeResolver(@JvmField val size: Any?)

interface Continuation : kotlin.coroutines.Continuation<Any?>
