// Stand-ins for OkHttp's HTTP/2 error codes and settings under renamed names (I).
package frames

enum class ErrorCode { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, REFUSED_STREAM, CANCEL }

/** Settings by id: a bit set for each id that has a value. */
class Settings {
    private var set = 0

    @JvmField
    val values = IntArray(10)

    fun isSet(id: Int): Boolean = (1 shl id) and set != 0

    fun set(id: Int, value: Int): Settings = apply {
        // An id outside 0..9 throws here, whereas OkHttp's Settings ignores it.
        set = set or (1 shl id)
        values[id] = value
    }
}
