// Stand-in for kotlinx.coroutines' BufferOverflow under its shrunk name.
package sk

enum class a_2 { SUSPEND, DROP_OLDEST, DROP_LATEST }
