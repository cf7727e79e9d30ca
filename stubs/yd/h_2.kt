// Stand-in for a compose holder under a shrunk name that the app names only in DispatchingLambda kind 10: nothing in it
// shows what [Q] does with the block it is given, so the block is not run.
package yd

object h_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Q(block: Any?) {
    }
}
