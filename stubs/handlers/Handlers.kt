// Stand-ins for the Facebook SDK's native-protocol request handlers under renamed names: a request's results are checked, then the request completes with them or with the error.
package handlers

import android.os.Bundle
import errors.RequestException

class HandlerRequest(@JvmField val callId: String)

/** Completes a request with its results or its error. */
open class MediaControllerConnector {
    @JvmField
    val completed = LinkedHashMap<HandlerRequest, Any?>()

    /** Results that carry an error message fail the request. */
    @Throws(RequestException::class)
    open fun validate(request: HandlerRequest, values: Bundle?) {
        val error = values?.getString("error_message") ?: return
        throw RequestException(error)
    }

    fun complete(request: HandlerRequest, values: Bundle?, error: RequestException?) {
        completed[request] = error ?: values
    }
}

/** Told of a request's success or failure. */
open class PlaybackPositionHandler {
    @JvmField
    val outcomes = LinkedHashMap<HandlerRequest, String>()

    @Throws(RequestException::class)
    open fun validate(request: HandlerRequest, values: Bundle?) {
        val error = values?.getString("error_message") ?: return
        throw RequestException(error)
    }

    fun onSuccess(request: HandlerRequest, values: Bundle?) {
        outcomes[request] = "success"
    }

    fun onFailure(request: HandlerRequest, errorType: String?, message: String?, code: String?) {
        outcomes[request] = "failure $errorType $message $code"
    }
}
