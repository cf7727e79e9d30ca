// Stand-in for AndroidX Transition's cancellation hook under its shrunk (R8) name: the app runs no transitions, so cancelling one only marks it.
package androidx.transition

class d_2 {
    @JvmField
    var cancelled = false

    fun d() {
        cancelled = true
    }
}
