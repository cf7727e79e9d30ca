// Stand-in for a compose ui event receiver (h1.c_2, ac.ui; outside code that can't be had here).
package h1

/** Receives events: [g] takes one; the optional listener [i] is told after it. */
class c_2 {

    @JvmField
    val events = ArrayList<b0_2>()

    @JvmField
    var i: ((b0_2) -> Unit)? = null

    fun g(event: b0_2) {
        events.add(event)
    }
}
