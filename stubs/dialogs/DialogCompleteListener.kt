// Stand-in for the Facebook SDK's WebDialog.OnCompleteListener under a renamed name (I).
package dialogs

import android.os.Bundle
import sdkerrors.SdkException

interface DialogCompleteListener {
    /**
     * The Facebook SDK names this method onComplete.
     */
    fun onRequest(data: Bundle?, e: SdkException?)
}
