// Stand-in for a datatransport backend that adds its metadata to each event before it is stored (TransportBackend.decorate).
package decorators

import events.EventRecord

class DecoratingBackend(private val metadata: Map<String, String>) : backends.Backend {
    fun decorate(event: EventRecord): EventRecord {
        // Datatransport's decorate puts metadata in the event's metadata map, but here it is
        // appended to the payload, so a to 1 becomes the bytes a=1;.
        val extra = metadata.entries.joinToString("") { "${it.key}=${it.value};" }.toByteArray()
        return EventRecord(event.transportName, event.payload + extra)
    }
}
