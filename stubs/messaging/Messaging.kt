// Stand-ins for a messenger client and its handler callback under renamed names (I).
package messaging

import android.os.Handler
import android.os.Message

interface MessageClient

/** Handles nothing itself: messages go on to the handler. */
class HandlerCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
