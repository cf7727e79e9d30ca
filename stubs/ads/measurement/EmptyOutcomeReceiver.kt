// Stand-in for AndroidX ad services' direct executor under a merged (R8) class name (AX,
// androidx.privacysandbox.ads.adservices, not served): the platform callback runs on the calling thread.
package ads.measurement

import java.util.concurrent.Executor

class EmptyOutcomeReceiver(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
