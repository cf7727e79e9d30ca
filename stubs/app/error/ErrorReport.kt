// Stand-in for the Facebook SDK's error report data under a renamed name: a report file's name, time and message.
package app.error

class ErrorReport {
    @JvmField
    var filename: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var message: String? = null

    override fun toString(): String = org.json.JSONObject().put("timestamp", timestamp).put("error_message", message).toString()
}
