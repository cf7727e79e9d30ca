// AndroidX LocalBroadcastManager under a renamed name; the real library does the work.
package app.broadcast

typealias LocalBroadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager
