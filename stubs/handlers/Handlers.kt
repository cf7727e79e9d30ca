// Stand-ins for the Facebook SDK's native-protocol request handlers under renamed names (plain: nothing here waits on a
// request): a request's results are checked, then the request completes with them or with the error.
package handlers

import android.os.Bundle
import errors.RequestException

/** A native-protocol call. */
class HandlerRequest

/** Results that carry an error message fail the request. */
@Throws(RequestException::class)
private fun validateResults(values: Bundle?) {
    val error = values?.getString("error_message") ?: return
    throw RequestException(error)
}

/** Completes a request with its results or its error. */
open class MediaControllerConnector {
    @Throws(RequestException::class)
    open fun validate(request: HandlerRequest, values: Bundle?) = validateResults(values)

    @Suppress("UNUSED_PARAMETER")
    fun complete(request: HandlerRequest, values: Bundle?, error: RequestException?) {
    }
}

/** Told of a request's success or failure. */
open class PlaybackPositionHandler {
    @Throws(RequestException::class)
    open fun validate(request: HandlerRequest, values: Bundle?) = validateResults(values)

    @Suppress("UNUSED_PARAMETER")
    fun onSuccess(request: HandlerRequest, values: Bundle?) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun onFailure(request: HandlerRequest, errorType: String?, message: String?, code: String?) {
    }
}
