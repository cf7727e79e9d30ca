// Stand-ins for Media3's media-source event dispatch and Firebase datatransport's event records under renamed names.
package events

import source.PeriodKey

/** A window index and the media period an event is about. */
class ResultInfo(@JvmField val index: Int, @JvmField val periodKey: PeriodKey?)

/** Told about load state changes and errors of a media period. */
interface ResultCallback {
    fun onStateChanged(index: Int, periodKey: PeriodKey?, state: Int)

    fun onError(index: Int, periodKey: PeriodKey?, error: Exception?)
}

/** Which backend an event goes to. */
class EventContext(@JvmField val backendName: String)

/** One event to send. */
class EventRecord(@JvmField val transportName: String, @JvmField val payload: ByteArray)
