// Stand-in for Firebase datatransport's EventInternal (F): one event and its payload.
package transport

data class EventData(val transportName: String, val payload: String)

/** Why events were dropped (the spelling of INVALID_PAYLOD is the library's). */
enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
