// Kotlin's Ref.FloatRef under its shortened (R8) name, its element shrunk to [a].
package kotlin.jvm.internal

class v_2 {
    @JvmField
    var a = 0f
}
