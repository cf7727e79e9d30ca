// Stand-in for a Media3 session binder transport (a1.d_2, m3.session; outside code that can't be had here).
package a1

/** Keeps the callbacks [r0] registers. */
class d_2 {

    @JvmField
    val callbacks = ArrayList<z7.j_2>()

    fun r0(callback: z7.j_2) {
        callbacks.add(callback)
    }
}
