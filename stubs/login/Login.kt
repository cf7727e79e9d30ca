// Stand-ins for the Facebook SDK's login handlers and request under renamed names (I).
package login

import android.os.Bundle
import sdkerrors.SdkException

/** A login request's values. */
class RequestData(@JvmField val applicationId: String)

abstract class LoginHandler {
    abstract fun onDialogComplete(request: RequestData, values: Bundle?, error: SdkException?)
}

/** Logs in through a web dialog; the outcome goes to [onComplete]. */
class DialogLoginHandler(private val onComplete: (RequestData, Bundle?, SdkException?) -> Unit) : LoginHandler() {
    override fun onDialogComplete(request: RequestData, values: Bundle?, error: SdkException?) = onComplete(request, values, error)
}
