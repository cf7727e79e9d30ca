// Stand-ins for a one-shot response delivery and a response task under renamed names.
package app.response

fun interface ResponseListener {
    fun onResponse(value: Any?)
}

class ResponseOwner {
    @JvmField
    val pending = HashSet<Any?>()
}

class ResponseSubscription(@JvmField val owner: ResponseOwner, @JvmField val listener: ResponseListener?, @JvmField val value: Any?) {
    @JvmField
    var done = false
}

interface ResponseTask {
    fun execute(params: Any?)
}
