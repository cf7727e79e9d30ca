// Stand-in for Media3's LoadEventInfo id counter (M; Media3 1.4.0 is not served).
package counters

import java.util.concurrent.atomic.AtomicLong

object LoadIds {
    @JvmField
    val nextId = AtomicLong()
}
