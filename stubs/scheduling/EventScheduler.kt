// Stand-in for Firebase datatransport's DefaultScheduler under a renamed name: the registered backends by name and the event store.
package scheduling

import java.util.logging.Logger

class EventScheduler(@JvmField val backends: Map<String, backends.Backend>, @JvmField val eventStore: Any) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("TransportRuntime.DefaultScheduler")
    }
}
