// Stand-ins for gRPC OkHttp's transport class (its logger's name) and HTTP/2 setting ids (I).
package http2

class Http2Transport

enum class SettingId(@JvmField val bit: Int) {
    HEADER_TABLE_SIZE(1), ENABLE_PUSH(2), MAX_CONCURRENT_STREAMS(4), MAX_FRAME_SIZE(5), MAX_HEADER_LIST_SIZE(6), INITIAL_WINDOW_SIZE(7)
}
