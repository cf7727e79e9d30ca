// Stand-in for the Facebook SDK's login host (LoginManager's activity-result side, I): hands a login result
// to the callback manager (the real facebook-core CallbackManager does the work).
package auth

import android.content.Intent
import com.facebook.CallbackManager

class LoginHost(private val callbackManager: CallbackManager) {
    fun resultHandler(): ResultHandler = ResultHandler(callbackManager)

    class ResultHandler(private val callbackManager: CallbackManager) {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
