// Stand-in for Firebase datatransport's runtime (F, a Firebase service): transports keep the events
// they are sent.
package transportruntime

import android.content.Context
import destinations.TransportTarget
import encoding.PayloadEncoding

class Transport(@JvmField val name: String, @JvmField val encoding: PayloadEncoding) {
    @JvmField
    val sent = ArrayList<Any>()

    fun send(event: Any) {
        sent.add(event)
    }
}

class TransportFactory(@JvmField val target: TransportTarget) {
    /**
     * Drops the transformer; the library's transport uses it to turn each event into payload
     * bytes.
     */
    fun getTransport(name: String, encoding: PayloadEncoding, transformer: Any?): Transport = Transport(name, encoding)
}

class TransportRegistry private constructor() {
    fun newFactory(target: TransportTarget): TransportFactory = TransportFactory(target)

    companion object {
        private var instance: TransportRegistry? = null

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) instance = TransportRegistry()
        }

        @JvmStatic
        fun getInstance(): TransportRegistry = instance ?: throw IllegalStateException("Not initialized!")
    }
}
