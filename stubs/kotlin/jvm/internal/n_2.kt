// Kotlin's Lambda base under its shortened (R8) name; the standard library's class.
package kotlin.jvm.internal

typealias n_2 = Lambda<Any?>
