// Stand-in for Play Billing's event transport under a merged (R8) name (B): events go to the
// datatransport sink unless it failed to set up.
package support

import transportruntime.Transport

class BillingTransport(@JvmField val kind: Int, flag: Boolean) {
    @JvmField
    var sink: Transport? = null

    @JvmField
    var failed = false

    fun send(event: Any) {
        if (!failed) sink?.send(event)
    }
}
