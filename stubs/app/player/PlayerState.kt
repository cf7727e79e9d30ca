// Stand-in for a media controller's connection holder under a renamed name (Media3 1.4.0 is not
// served): the connection state and the future of the connection.
package app.player

import app.connection.ConnectionState
import java.util.concurrent.Future

class ConnectionHolder(@JvmField val primary: Any?, private val future: Future<*>) {
    fun cancelFuture() {
        future.cancel(false)
    }
}

class PlayerState(@JvmField var holder: ConnectionHolder?) {
    @JvmField
    var pending: Any? = null
}
