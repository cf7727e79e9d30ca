// Stand-in for something a posted runnable stops.
package app.control

interface Stopper {
    fun stop()
}
