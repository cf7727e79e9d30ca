// Stand-in for something a posted runnable stops (M).
package app.control

interface Stopper {
    fun stop()
}
