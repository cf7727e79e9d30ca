// Stand-ins for Media3's DRM session and its provisioning request task under renamed names (M;
// Media3 1.4.0 is not served).
package tasks

import android.os.Handler

/** A DRM that hands out provisioning requests. */
interface ProvisioningDrm {
    fun getProvisionRequest(): Any?
}

abstract class KeySession(@JvmField val drm: ProvisioningDrm, @JvmField val requestHandler: Handler) {
    @JvmField
    var currentProvisionRequest: Any? = null

    abstract fun onProvisionError(error: Exception, errorSource: Int)
}

class RequestTask(@JvmField val taskId: Long, @JvmField val allowRetry: Boolean, @JvmField val startTimeMs: Long, @JvmField val request: Any)
