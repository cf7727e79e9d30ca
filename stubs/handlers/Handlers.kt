// Stand-ins for the Facebook SDK's native-protocol request handlers under renamed names: a request's results are checked;
// nothing here waits on a request, so its completion (results or error) is not recorded.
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

/** Checks a request's results; its completion is not recorded (nothing waits for it). */
open class MediaControllerConnector {
    @Throws(RequestException::class)
    open fun validate(request: HandlerRequest, values: Bundle?) = validateResults(values)

    @Suppress("UNUSED_PARAMETER")
    fun complete(request: HandlerRequest, values: Bundle?, error: RequestException?) {
    }
}

/** Checks a request's results; being told of its success or failure records nothing (nothing waits for it). */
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
