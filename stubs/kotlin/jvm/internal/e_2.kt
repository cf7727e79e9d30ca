// Kotlin's ClassReference (a KClass) under its shortened (R8) name; the standard library's class.
package kotlin.jvm.internal

typealias e_2 = ClassReference
