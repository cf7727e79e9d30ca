// androidx.activity's ActivityResultRegistry under a shrunk name, with register under its shrunk name [d]; the real registry does the work.
package h

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class i_2(private val registry: ActivityResultRegistry) {

    /** register(key, contract, callback) */
    fun d(key: String, contract: ActivityResultContract<Any?, Any?>, callback: ActivityResultCallback<Any?>): ActivityResultLauncher<Any?> =
        registry.register(key, contract, callback)
}
