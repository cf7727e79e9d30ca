// Stand-in for something a posted runnable updates.
package app.updates

interface Updater {
    fun update()
}
