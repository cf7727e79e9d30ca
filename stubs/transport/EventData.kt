// Stand-in for Firebase datatransport's EventInternal (F): one event and its payload.
package transport

data class EventData(val transportName: String, val payload: String)
