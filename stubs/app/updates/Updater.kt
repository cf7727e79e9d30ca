// Stand-in for something a posted runnable updates (I).
package app.updates

interface Updater {
    fun update()
}
