// Stand-in for a listener registration (B, outside code that can't be had here).
package subscriptions

/** A registration that can be undone. */
interface Registration {

    fun unregister()
}
