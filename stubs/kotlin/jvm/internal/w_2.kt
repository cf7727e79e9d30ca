// Kotlin's Ref.IntRef under its shortened (R8) name, its element shrunk to [a].
package kotlin.jvm.internal

class w_2 {
    @JvmField
    var a = 0
}
