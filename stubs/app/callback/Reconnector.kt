// Stand-in for Glide's RequestTracker (restarting requests when the network comes back; I, outside code) under a renamed name.
package app.callback

interface Reconnector {
    fun reconnect()
}
