// Stand-in name for kotlinx.serialization's KSerializer (the real library, under its R8 name).
package bl

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
