// Stand-in for a merged (R8) lambda class under a shrunk name: kind 18 is a SnapshotStateObserver's sendNotifications, run on its
// executor; the stand-in observes no reads, so the changes drained before have no scope to notify.
package m8

class c_2(private val observer: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 18) { "Unknown kind $kind" }
        w0.SnapshotStateObserver.a(observer as w0.SnapshotStateObserver)
    }
}
