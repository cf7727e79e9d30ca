// Stand-in: the R8 name i3.Consumer for androidx.core.util.Consumer (androidx.core, served).
package i3

typealias Consumer<T> = androidx.core.util.Consumer<T>
