// Stand-in for a media browser connection's state under a renamed name.
package app.connection

class ConnectionState(@JvmField var connecting: Boolean, @JvmField var connected: Boolean)
